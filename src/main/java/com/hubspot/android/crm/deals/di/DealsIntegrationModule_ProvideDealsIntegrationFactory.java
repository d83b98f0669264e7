/*
 * Provides the DealsIntegration interface by handing a DealsIntegrationImpl from implProvider to
 * the module's provideDealsIntegration method. The module decides how the impl becomes the
 * interface. checkNotNullFromProvides makes a null result throw instead of being injected.
 */
package com.hubspot.android.crm.deals.di;

import com.hubspot.android.crm.deals.integration.DealsIntegration;
import com.hubspot.android.crm.deals.integration.DealsIntegrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealsIntegrationModule_ProvideDealsIntegrationFactory implements Factory<DealsIntegration> {
  private final DealsIntegrationModule module;

  private final Provider<DealsIntegrationImpl> implProvider;

  public DealsIntegrationModule_ProvideDealsIntegrationFactory(DealsIntegrationModule module,
      Provider<DealsIntegrationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DealsIntegration get() {
    // A new impl is requested from implProvider on each call. Whether it is the same object each
    // time depends only on how that provider is bound.
    return provideDealsIntegration(module, implProvider.get());
  }

  public static DealsIntegrationModule_ProvideDealsIntegrationFactory create(
      DealsIntegrationModule module, Provider<DealsIntegrationImpl> implProvider) {
    return new DealsIntegrationModule_ProvideDealsIntegrationFactory(module, implProvider);
  }

  /**
   * Static entry point used when an impl is already at hand. It runs the same null check as get().
   */
  public static DealsIntegration provideDealsIntegration(DealsIntegrationModule module,
      DealsIntegrationImpl impl) {
    return Preconditions.checkNotNullFromProvides(module.provideDealsIntegration(impl));
  }
}
