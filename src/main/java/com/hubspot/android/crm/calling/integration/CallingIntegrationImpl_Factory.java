/*
 * Builds CallingIntegrationImpl from an Android Context: get() resolves the context provider and
 * newInstance passes the result to the constructor.
 */
package com.hubspot.android.crm.calling.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallingIntegrationImpl_Factory implements Factory<CallingIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public CallingIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallingIntegrationImpl get() {
    // The context is fetched on each call, and each get() constructs a separate
    // CallingIntegrationImpl.
    return newInstance(contextProvider.get());
  }

  public static CallingIntegrationImpl_Factory create(Provider<Context> contextProvider) {
    return new CallingIntegrationImpl_Factory(contextProvider);
  }

  public static CallingIntegrationImpl newInstance(Context context) {
    return new CallingIntegrationImpl(context);
  }
}
