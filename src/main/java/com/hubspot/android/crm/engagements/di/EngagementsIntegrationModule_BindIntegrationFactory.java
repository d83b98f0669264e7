/*
 * Supplies the EngagementsIntegration interface by passing an EngagementsIntegrationImpl from its
 * provider through EngagementsIntegrationModule.bindIntegration. get obtains the implementation
 * and delegates to the static bindIntegration, which refuses a null result.
 */
package com.hubspot.android.crm.engagements.di;

import com.hubspot.android.crm.engagements.integration.EngagementsIntegration;
import com.hubspot.android.crm.engagements.integration.EngagementsIntegrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngagementsIntegrationModule_BindIntegrationFactory implements Factory<EngagementsIntegration> {
  private final EngagementsIntegrationModule module;

  private final Provider<EngagementsIntegrationImpl> implProvider;

  public EngagementsIntegrationModule_BindIntegrationFactory(
      EngagementsIntegrationModule module,
      Provider<EngagementsIntegrationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public EngagementsIntegration get() {
    // The provider is asked on each call, so whether the same implementation comes back each time
    // depends on how that provider is scoped.
    return bindIntegration(module, implProvider.get());
  }

  public static EngagementsIntegrationModule_BindIntegrationFactory create(
      EngagementsIntegrationModule module, Provider<EngagementsIntegrationImpl> implProvider) {
    return new EngagementsIntegrationModule_BindIntegrationFactory(module, implProvider);
  }

  public static EngagementsIntegration bindIntegration(EngagementsIntegrationModule instance,
      EngagementsIntegrationImpl impl) {
    // Throws NullPointerException if the module's bindIntegration returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindIntegration(impl));
  }
}
