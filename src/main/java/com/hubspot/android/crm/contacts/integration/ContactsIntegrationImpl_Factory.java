/*
 * Supplies ContactsIntegrationImpl objects to Dagger: get() pulls a Context from the single stored
 * provider and passes it to newInstance, which constructs a new instance on each call.
 */
package com.hubspot.android.crm.contacts.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsIntegrationImpl_Factory implements Factory<ContactsIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public ContactsIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsIntegrationImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ContactsIntegrationImpl_Factory create(Provider<Context> contextProvider) {
    return new ContactsIntegrationImpl_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the object without a provider.
   */
  public static ContactsIntegrationImpl newInstance(Context context) {
    return new ContactsIntegrationImpl(context);
  }
}
