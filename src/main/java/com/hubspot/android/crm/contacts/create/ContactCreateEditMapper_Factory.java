/*
 * Builds a ContactCreateEditMapper for Dagger: get() pulls a Context from the stored provider on
 * every call and hands it to newInstance. Each call therefore yields a new mapper, while how long
 * the Context lives is decided by the provider's binding.
 */
package com.hubspot.android.crm.contacts.create;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactCreateEditMapper_Factory implements Factory<ContactCreateEditMapper> {
  private final Provider<Context> contextProvider;

  public ContactCreateEditMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactCreateEditMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ContactCreateEditMapper_Factory create(Provider<Context> contextProvider) {
    return new ContactCreateEditMapper_Factory(contextProvider);
  }

  public static ContactCreateEditMapper newInstance(Context context) {
    return new ContactCreateEditMapper(context);
  }
}
