/*
 * Supplies ContactsAcceptanceTestRunner instances to Dagger from two providers: one for the
 * contact import repository and one for the session repository. The constructor and create() only
 * store the providers. get() resolves the repository first, then the session, and hands both to
 * newInstance, which builds a new runner on every call.
 */
package com.hubspot.android.crm.contactimport.acceptance;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.contactimport.importer.ContactImportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsAcceptanceTestRunner_Factory implements Factory<ContactsAcceptanceTestRunner> {
  private final Provider<ContactImportRepository> contactImportRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ContactsAcceptanceTestRunner_Factory(
      Provider<ContactImportRepository> contactImportRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.contactImportRepositoryProvider = contactImportRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ContactsAcceptanceTestRunner get() {
    // Both providers are read on each call, so whether runners share repository instances depends
    // on how those providers are scoped.
    return newInstance(contactImportRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static ContactsAcceptanceTestRunner_Factory create(
      Provider<ContactImportRepository> contactImportRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ContactsAcceptanceTestRunner_Factory(contactImportRepositoryProvider, sessionRepositoryProvider);
  }

  public static ContactsAcceptanceTestRunner newInstance(
      ContactImportRepository contactImportRepository, SessionRepository sessionRepository) {
    return new ContactsAcceptanceTestRunner(contactImportRepository, sessionRepository);
  }
}
