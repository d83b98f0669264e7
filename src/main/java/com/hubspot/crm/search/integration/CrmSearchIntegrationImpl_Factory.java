/*
 * Creates CrmSearchIntegrationImpl objects from an Android Context supplied by a provider. get()
 * resolves the Context and calls the static newInstance, which builds a fresh impl on each call.
 * CrmSearchIntegrationModule_BindIntegrationFactory takes this same type through its provider.
 */
package com.hubspot.crm.search.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmSearchIntegrationImpl_Factory implements Factory<CrmSearchIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public CrmSearchIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrmSearchIntegrationImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CrmSearchIntegrationImpl_Factory create(Provider<Context> contextProvider) {
    return new CrmSearchIntegrationImpl_Factory(contextProvider);
  }

  public static CrmSearchIntegrationImpl newInstance(Context context) {
    return new CrmSearchIntegrationImpl(context);
  }
}
