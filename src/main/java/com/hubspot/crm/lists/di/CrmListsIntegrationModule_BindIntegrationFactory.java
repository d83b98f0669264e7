/*
 * Exposes CrmListsIntegration by passing the CrmListsIntegrationImpl from its provider through
 * CrmListsIntegrationModule.bindIntegration. Code that depends on the interface therefore receives
 * whatever object the module returns. get resolves the impl anew on each call, and the static
 * bindIntegration enforces a non-null result.
 */
package com.hubspot.crm.lists.di;

import com.hubspot.crm.lists.integration.CrmListsIntegration;
import com.hubspot.crm.lists.integration.CrmListsIntegrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmListsIntegrationModule_BindIntegrationFactory implements Factory<CrmListsIntegration> {
  private final CrmListsIntegrationModule module;

  // The impl comes from its own provider, so its construction and scope are decided by that
  // binding, not by this factory.
  private final Provider<CrmListsIntegrationImpl> implProvider;

  public CrmListsIntegrationModule_BindIntegrationFactory(CrmListsIntegrationModule module,
      Provider<CrmListsIntegrationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CrmListsIntegration get() {
    return bindIntegration(module, implProvider.get());
  }

  public static CrmListsIntegrationModule_BindIntegrationFactory create(
      CrmListsIntegrationModule module, Provider<CrmListsIntegrationImpl> implProvider) {
    return new CrmListsIntegrationModule_BindIntegrationFactory(module, implProvider);
  }

  public static CrmListsIntegration bindIntegration(CrmListsIntegrationModule instance,
      CrmListsIntegrationImpl impl) {
    // If the module's bindIntegration returns null, this throws a NullPointerException during
    // injection, before any caller can hold a null integration.
    return Preconditions.checkNotNullFromProvides(instance.bindIntegration(impl));
  }
}
