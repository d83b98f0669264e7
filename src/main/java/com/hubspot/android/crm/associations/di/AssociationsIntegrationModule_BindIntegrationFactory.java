/*
 * Supplies the AssociationsIntegration binding by taking an AssociationsIntegrationImpl from its
 * provider and passing it to AssociationsIntegrationModule.bindIntegration. get() resolves the
 * implementation on every call. The static bindIntegration lets other code do the same conversion
 * without building a factory.
 */
package com.hubspot.android.crm.associations.di;

import com.hubspot.android.crm.associations.integration.AssociationsIntegrationImpl;
import com.hubspot.crm.associations.integration.AssociationsIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssociationsIntegrationModule_BindIntegrationFactory implements Factory<AssociationsIntegration> {
  private final AssociationsIntegrationModule module;

  private final Provider<AssociationsIntegrationImpl> implProvider;

  public AssociationsIntegrationModule_BindIntegrationFactory(AssociationsIntegrationModule module,
      Provider<AssociationsIntegrationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AssociationsIntegration get() {
    // Nothing is cached here, so whether the implementation is reused depends on the provider that
    // was passed in.
    return bindIntegration(module, implProvider.get());
  }

  public static AssociationsIntegrationModule_BindIntegrationFactory create(
      AssociationsIntegrationModule module,
      Provider<AssociationsIntegrationImpl> implProvider) {
    return new AssociationsIntegrationModule_BindIntegrationFactory(module, implProvider);
  }

  public static AssociationsIntegration bindIntegration(AssociationsIntegrationModule module,
      AssociationsIntegrationImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing integration fails at injection, not at first use.
    return Preconditions.checkNotNullFromProvides(module.bindIntegration(impl));
  }
}
