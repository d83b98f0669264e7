/*
 * Creates an EngagementsIntegrationImpl from an Android Context: get() pulls the context from its
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.hubspot.android.crm.engagements.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementsIntegrationImpl_Factory implements Factory<EngagementsIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public EngagementsIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EngagementsIntegrationImpl get() {
    // No instance is kept, so each call yields a new integration object built around the current
    // context.
    return newInstance(contextProvider.get());
  }

  public static EngagementsIntegrationImpl_Factory create(Provider<Context> contextProvider) {
    return new EngagementsIntegrationImpl_Factory(contextProvider);
  }

  public static EngagementsIntegrationImpl newInstance(Context context) {
    return new EngagementsIntegrationImpl(context);
  }
}
