/*
 * Supplies the CrmSearchIntegration binding by passing a CrmSearchIntegrationImpl to
 * CrmSearchIntegrationModule.bindIntegration and returning what that method gives back. get()
 * pulls the impl from its provider and delegates to the static bindIntegration, which callers can
 * also invoke directly with an explicit module instance.
 */
package com.hubspot.crm.search.di;

import com.hubspot.crm.search.integration.CrmSearchIntegration;
import com.hubspot.crm.search.integration.CrmSearchIntegrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmSearchIntegrationModule_BindIntegrationFactory implements Factory<CrmSearchIntegration> {
  private final CrmSearchIntegrationModule module;

  private final Provider<CrmSearchIntegrationImpl> implProvider;

  public CrmSearchIntegrationModule_BindIntegrationFactory(CrmSearchIntegrationModule module,
      Provider<CrmSearchIntegrationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CrmSearchIntegration get() {
    // The impl is fetched when get() runs, not at construction, so the provider is not touched
    // until the integration is requested.
    return bindIntegration(module, implProvider.get());
  }

  public static CrmSearchIntegrationModule_BindIntegrationFactory create(
      CrmSearchIntegrationModule module, Provider<CrmSearchIntegrationImpl> implProvider) {
    return new CrmSearchIntegrationModule_BindIntegrationFactory(module, implProvider);
  }

  public static CrmSearchIntegration bindIntegration(CrmSearchIntegrationModule instance,
      CrmSearchIntegrationImpl impl) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.bindIntegration(impl));
  }
}
