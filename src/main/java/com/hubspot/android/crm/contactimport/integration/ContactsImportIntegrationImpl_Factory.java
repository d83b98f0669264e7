/*
 * Builds ContactsImportIntegrationImpl objects for Dagger from a Context provider: get asks the
 * provider for a Context on every call and passes it to newInstance, so each call returns a new
 * instance.
 */
package com.hubspot.android.crm.contactimport.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsImportIntegrationImpl_Factory implements Factory<ContactsImportIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public ContactsImportIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsImportIntegrationImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is fetched until get is called.
   */
  public static ContactsImportIntegrationImpl_Factory create(Provider<Context> contextProvider) {
    return new ContactsImportIntegrationImpl_Factory(contextProvider);
  }

  public static ContactsImportIntegrationImpl newInstance(Context context) {
    return new ContactsImportIntegrationImpl(context);
  }
}
