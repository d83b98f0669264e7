/*
 * Builds DealsIntegrationImpl from an Android Context obtained through contextProvider. get() asks
 * for the Context and constructs a new impl on every call.
 */
package com.hubspot.android.crm.deals.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsIntegrationImpl_Factory implements Factory<DealsIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public DealsIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DealsIntegrationImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DealsIntegrationImpl_Factory create(Provider<Context> contextProvider) {
    return new DealsIntegrationImpl_Factory(contextProvider);
  }

  /**
   * Direct constructor call for callers that already have a Context. No null check is done here.
   */
  public static DealsIntegrationImpl newInstance(Context context) {
    return new DealsIntegrationImpl(context);
  }
}
