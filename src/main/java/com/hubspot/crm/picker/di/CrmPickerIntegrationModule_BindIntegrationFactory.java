/*
 * Provides the CrmPickerIntegration binding. get passes a CrmPickerIntegrationImpl from its
 * provider to the module's bindIntegration method and returns the result, so code asking for the
 * interface gets whatever that method returns for the implementation.
 */
package com.hubspot.crm.picker.di;

import com.hubspot.crm.picker.integration.CrmPickerIntegration;
import com.hubspot.crm.picker.integration.CrmPickerIntegrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmPickerIntegrationModule_BindIntegrationFactory implements Factory<CrmPickerIntegration> {
  private final CrmPickerIntegrationModule module;

  private final Provider<CrmPickerIntegrationImpl> implProvider;

  public CrmPickerIntegrationModule_BindIntegrationFactory(CrmPickerIntegrationModule module,
      Provider<CrmPickerIntegrationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CrmPickerIntegration get() {
    // The implementation is requested on every call, so consumers share one instance only if the
    // implementation's provider is scoped.
    return bindIntegration(module, implProvider.get());
  }

  public static CrmPickerIntegrationModule_BindIntegrationFactory create(
      CrmPickerIntegrationModule module, Provider<CrmPickerIntegrationImpl> implProvider) {
    return new CrmPickerIntegrationModule_BindIntegrationFactory(module, implProvider);
  }

  public static CrmPickerIntegration bindIntegration(CrmPickerIntegrationModule instance,
      CrmPickerIntegrationImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if bindIntegration returns null, so
    // an empty binding fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.bindIntegration(impl));
  }
}
