/*
 * Builds ContactsNetworkDataSource objects by combining a ContactsClient with a
 * CrmObjectsRepository, each fetched from its provider at get() time. The factory holds only the
 * two final provider fields, so constructing it does not touch either dependency. Every get() call
 * creates a fresh data source.
 */
package com.hubspot.android.crm.repositories.contact;

import com.hubspot.android.crm.network.contact.ContactsClient;
import com.hubspot.android.crm.repositories.CrmObjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsNetworkDataSource_Factory implements Factory<ContactsNetworkDataSource> {
  private final Provider<ContactsClient> contactsClientProvider;

  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  public ContactsNetworkDataSource_Factory(Provider<ContactsClient> contactsClientProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider) {
    this.contactsClientProvider = contactsClientProvider;
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
  }

  @Override
  public ContactsNetworkDataSource get() {
    return newInstance(contactsClientProvider.get(), crmObjectsRepositoryProvider.get());
  }

  public static ContactsNetworkDataSource_Factory create(
      Provider<ContactsClient> contactsClientProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider) {
    return new ContactsNetworkDataSource_Factory(contactsClientProvider, crmObjectsRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, for callers that construct the data source without
   * going through providers. The arguments reach the constructor unchecked.
   */
  public static ContactsNetworkDataSource newInstance(ContactsClient contactsClient,
      CrmObjectsRepository crmObjectsRepository) {
    return new ContactsNetworkDataSource(contactsClient, crmObjectsRepository);
  }
}
