/*
 * Dagger factory that builds a new CrmObjectCreateIntegrationImpl from the injected Context on
 * each get().
 */
package com.hubspot.android.crm.objectcreate.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectCreateIntegrationImpl_Factory implements Factory<CrmObjectCreateIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public CrmObjectCreateIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrmObjectCreateIntegrationImpl get() {
    // The Context is read from its provider at every call, so each instance gets whatever Context
    // that provider yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static CrmObjectCreateIntegrationImpl_Factory create(
      Provider<Context> contextProvider) {
    return new CrmObjectCreateIntegrationImpl_Factory(contextProvider);
  }

  public static CrmObjectCreateIntegrationImpl newInstance(Context context) {
    return new CrmObjectCreateIntegrationImpl(context);
  }
}
