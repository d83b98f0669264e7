/*
 * Builds MeetingContactsRepository objects for Dagger, each wrapping the ContactsRepository given
 * by the injected provider. create gives a factory bound to that provider, and newInstance builds
 * a repository straight from a ContactsRepository the caller already has.
 */
package com.hubspot.android.sales.meetings.data.repository;

import com.hubspot.android.crm.repositories.contact.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory class for MeetingContactsRepository */
public final class MeetingContactsRepository_Factory
    implements Factory<MeetingContactsRepository> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public MeetingContactsRepository_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  /** Creates a new instance of MeetingContactsRepository */
  @Override
  public MeetingContactsRepository get() {
    // The ContactsRepository is looked up at each call, so a scoped binding gives every meeting
    // repository the same instance.
    return newInstance(contactsRepositoryProvider.get());
  }

  public static MeetingContactsRepository_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new MeetingContactsRepository_Factory(contactsRepositoryProvider);
  }

  public static MeetingContactsRepository newInstance(
      ContactsRepository contactsRepository) {
    return new MeetingContactsRepository(contactsRepository);
  }
}
