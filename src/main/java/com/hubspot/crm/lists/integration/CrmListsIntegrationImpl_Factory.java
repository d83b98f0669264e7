/*
 * Builds a CrmListsIntegrationImpl from an Android Context by implementing Factory, so a
 * dependency graph can ask for instances. get() pulls the Context from its provider and hands it
 * to newInstance, which calls the constructor.
 */
package com.hubspot.crm.lists.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmListsIntegrationImpl_Factory implements Factory<CrmListsIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public CrmListsIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrmListsIntegrationImpl get() {
    // A fresh object is constructed on every call; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static CrmListsIntegrationImpl_Factory create(Provider<Context> contextProvider) {
    return new CrmListsIntegrationImpl_Factory(contextProvider);
  }

  public static CrmListsIntegrationImpl newInstance(Context context) {
    return new CrmListsIntegrationImpl(context);
  }
}
