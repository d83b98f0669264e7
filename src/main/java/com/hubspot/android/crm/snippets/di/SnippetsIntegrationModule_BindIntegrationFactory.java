/*
 * Exposes a SnippetsIntegration through SnippetsIntegrationModule.bindIntegration, fed with an
 * implementation from its provider. get() resolves that provider on each call, and the static
 * bindIntegration rejects a null return from the module method with a NullPointerException, so the
 * failure shows at injection time instead of at first use.
 */
package com.hubspot.android.crm.snippets.di;

import com.hubspot.android.crm.snippets.integration.SnippetsIntegration;
import com.hubspot.android.crm.snippets.integration.SnippetsIntegrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SnippetsIntegrationModule_BindIntegrationFactory implements Factory<SnippetsIntegration> {
  private final SnippetsIntegrationModule module;

  /**
   * Stored unresolved; constructing this factory creates no SnippetsIntegrationImpl.
   */
  private final Provider<SnippetsIntegrationImpl> implProvider;

  public SnippetsIntegrationModule_BindIntegrationFactory(SnippetsIntegrationModule module,
      Provider<SnippetsIntegrationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SnippetsIntegration get() {
    return bindIntegration(module, implProvider.get());
  }

  public static SnippetsIntegrationModule_BindIntegrationFactory create(
      SnippetsIntegrationModule module, Provider<SnippetsIntegrationImpl> implProvider) {
    return new SnippetsIntegrationModule_BindIntegrationFactory(module, implProvider);
  }

  /**
   * Static, so an already built impl can be passed without a provider. The module instance is an
   * argument because bindIntegration is an instance method on the module.
   */
  public static SnippetsIntegration bindIntegration(SnippetsIntegrationModule instance,
      SnippetsIntegrationImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.bindIntegration(impl));
  }
}
