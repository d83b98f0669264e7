/*
 * Supplies TodayViewIntegration to Dagger by delegating to the module's
 * provideTodayViewIntegration, passing a TodayHost taken from the stored provider. The constructor
 * and create only keep the module and provider. Each get() resolves the host and then calls the
 * static method, which rejects a null result from the module.
 */
package com.hubspot.android.sales.today.di;

import com.hubspot.android.sales.today.integration.TodayViewIntegration;
import com.hubspot.android.sales.today.view.TodayHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodayViewInterfaceModule_ProvideTodayViewIntegrationFactory implements Factory<TodayViewIntegration> {
  private final TodayViewInterfaceModule module;

  private final Provider<TodayHost> todayHostProvider;

  public TodayViewInterfaceModule_ProvideTodayViewIntegrationFactory(
      TodayViewInterfaceModule module, Provider<TodayHost> todayHostProvider) {
    this.module = module;
    this.todayHostProvider = todayHostProvider;
  }

  @Override
  public TodayViewIntegration get() {
    // The host is fetched on every get(), so whether calls share one TodayHost depends on how that
    // provider is scoped.
    return provideTodayViewIntegration(module, todayHostProvider.get());
  }

  public static TodayViewInterfaceModule_ProvideTodayViewIntegrationFactory create(
      TodayViewInterfaceModule module, Provider<TodayHost> todayHostProvider) {
    return new TodayViewInterfaceModule_ProvideTodayViewIntegrationFactory(module, todayHostProvider);
  }

  public static TodayViewIntegration provideTodayViewIntegration(TodayViewInterfaceModule instance,
      TodayHost todayHost) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null integration.
    return Preconditions.checkNotNullFromProvides(instance.provideTodayViewIntegration(todayHost));
  }
}
