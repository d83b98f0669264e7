/*
 * Supplies the CustomObjectsIntegration interface. It passes a CustomObjectsIntegrationImpl to
 * CustomObjectsIntegrationModule.bindIntegration, which returns the object to use for the
 * interface. get() takes the impl from its provider and delegates to the static bindIntegration.
 * create builds the factory from the module and that provider.
 */
package com.hubspot.android.crm.customobjects.di;

import com.hubspot.android.crm.customobjects.integration.CustomObjectsIntegration;
import com.hubspot.android.crm.customobjects.integration.CustomObjectsIntegrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomObjectsIntegrationModule_BindIntegrationFactory implements Factory<CustomObjectsIntegration> {
  private final CustomObjectsIntegrationModule module;

  private final Provider<CustomObjectsIntegrationImpl> implProvider;

  public CustomObjectsIntegrationModule_BindIntegrationFactory(
      CustomObjectsIntegrationModule module,
      Provider<CustomObjectsIntegrationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CustomObjectsIntegration get() {
    // Queries the impl provider on every get(), so whether callers share one impl depends on how
    // that provider is scoped.
    return bindIntegration(module, implProvider.get());
  }

  public static CustomObjectsIntegrationModule_BindIntegrationFactory create(
      CustomObjectsIntegrationModule module,
      Provider<CustomObjectsIntegrationImpl> implProvider) {
    return new CustomObjectsIntegrationModule_BindIntegrationFactory(module, implProvider);
  }

  public static CustomObjectsIntegration bindIntegration(CustomObjectsIntegrationModule instance,
      CustomObjectsIntegrationImpl impl) {
    // checkNotNullFromProvides throws if the module returns null, so a null integration never
    // reaches the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.bindIntegration(impl));
  }
}
