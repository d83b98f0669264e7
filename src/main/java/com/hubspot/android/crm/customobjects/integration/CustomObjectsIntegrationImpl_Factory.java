/*
 * Supplies CustomObjectsIntegrationImpl instances: get() pulls a Context from the stored provider
 * and hands it to newInstance, which calls the constructor directly.
 */
package com.hubspot.android.crm.customobjects.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomObjectsIntegrationImpl_Factory implements Factory<CustomObjectsIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public CustomObjectsIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomObjectsIntegrationImpl get() {
    // Each call constructs a new instance; whether the Context is shared across instances depends
    // only on what the provider returns.
    return newInstance(contextProvider.get());
  }

  public static CustomObjectsIntegrationImpl_Factory create(
      Provider<Context> contextProvider) {
    return new CustomObjectsIntegrationImpl_Factory(contextProvider);
  }

  public static CustomObjectsIntegrationImpl newInstance(Context context) {
    return new CustomObjectsIntegrationImpl(context);
  }
}
