/*
 * Adapts CallingIntegrationModule.bindIntegration to Dagger's Factory interface. Each get pulls a
 * CallingIntegrationImpl from the supplied provider and passes it to the module method, whose
 * result is returned as the CallingIntegration.
 */
package com.hubspot.android.crm.calling.di;

import com.hubspot.android.crm.calling.integration.CallingIntegration;
import com.hubspot.android.crm.calling.integration.CallingIntegrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallingIntegrationModule_BindIntegrationFactory implements Factory<CallingIntegration> {
  private final CallingIntegrationModule module;

  private final Provider<CallingIntegrationImpl> callingIntegrationImplProvider;

  public CallingIntegrationModule_BindIntegrationFactory(CallingIntegrationModule module,
      Provider<CallingIntegrationImpl> callingIntegrationImplProvider) {
    this.module = module;
    this.callingIntegrationImplProvider = callingIntegrationImplProvider;
  }

  @Override
  public CallingIntegration get() {
    // The provider is asked again on every call, so whether results are shared depends on how that
    // provider is scoped.
    return bindIntegration(module, callingIntegrationImplProvider.get());
  }

  public static CallingIntegrationModule_BindIntegrationFactory create(
      CallingIntegrationModule module,
      Provider<CallingIntegrationImpl> callingIntegrationImplProvider) {
    return new CallingIntegrationModule_BindIntegrationFactory(module, callingIntegrationImplProvider);
  }

  public static CallingIntegration bindIntegration(CallingIntegrationModule module,
      CallingIntegrationImpl callingIntegrationImpl) {
    // A null result from the module method throws NullPointerException here instead of entering
    // the graph.
    return Preconditions.checkNotNullFromProvides(module.bindIntegration(callingIntegrationImpl));
  }
}
