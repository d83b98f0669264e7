/*
 * Builds a CrmObjectsLoader from a ContactsRepository supplied by the provider. Both get and
 * newInstance construct the loader.
 */
package com.hubspot.android.crm.contacts.external;

import com.hubspot.android.crm.repositories.contact.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectsLoader_Factory implements Factory<CrmObjectsLoader> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public CrmObjectsLoader_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public CrmObjectsLoader get() {
    // Each get call creates a new CrmObjectsLoader, because this factory keeps no cached instance.
    return newInstance(contactsRepositoryProvider.get());
  }

  public static CrmObjectsLoader_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new CrmObjectsLoader_Factory(contactsRepositoryProvider);
  }

  public static CrmObjectsLoader newInstance(ContactsRepository contactsRepository) {
    return new CrmObjectsLoader(contactsRepository);
  }
}
