/*
 * Builds a CrmPickerIntegrationImpl for Dagger from a Context held behind a provider; each get()
 * reads the provider once and passes the result to newInstance.
 */
package com.hubspot.crm.picker.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmPickerIntegrationImpl_Factory implements Factory<CrmPickerIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public CrmPickerIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrmPickerIntegrationImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CrmPickerIntegrationImpl_Factory create(Provider<Context> contextProvider) {
    return new CrmPickerIntegrationImpl_Factory(contextProvider);
  }

  /**
   * Bypasses the provider and calls the constructor directly, so every call, including each get(),
   * yields a separate instance.
   */
  public static CrmPickerIntegrationImpl newInstance(Context context) {
    return new CrmPickerIntegrationImpl(context);
  }
}
