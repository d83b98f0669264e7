/*
 * Builds CallOutcomeIntegrationImpl objects through Dagger's Factory interface: get resolves a
 * Context from the held provider and passes it to newInstance, which calls the constructor.
 */
package com.hubspot.android.crm.calloutcome.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallOutcomeIntegrationImpl_Factory implements Factory<CallOutcomeIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public CallOutcomeIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallOutcomeIntegrationImpl get() {
    // The Context is fetched on every call, and each get returns a new instance rather than a
    // cached one.
    return newInstance(contextProvider.get());
  }

  public static CallOutcomeIntegrationImpl_Factory create(Provider<Context> contextProvider) {
    return new CallOutcomeIntegrationImpl_Factory(contextProvider);
  }

  public static CallOutcomeIntegrationImpl newInstance(Context context) {
    return new CallOutcomeIntegrationImpl(context);
  }
}
