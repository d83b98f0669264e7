/*
 * Produces ImportedContactListDataSourceFactory objects for Dagger from a SessionRepository
 * provider and a CachedContactDao provider. get() reads both providers, session repository first,
 * and passes them to newInstance, which constructs a new object per call.
 */
package com.hubspot.android.crm.contacts.list;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.persistence.contacts.CachedContactDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportedContactListDataSourceFactory_Factory implements Factory<ImportedContactListDataSourceFactory> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CachedContactDao> contactDaoProvider;

  public ImportedContactListDataSourceFactory_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CachedContactDao> contactDaoProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public ImportedContactListDataSourceFactory get() {
    return newInstance(sessionRepositoryProvider.get(), contactDaoProvider.get());
  }

  public static ImportedContactListDataSourceFactory_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CachedContactDao> contactDaoProvider) {
    // Only stores the providers; neither is read until get() is called.
    return new ImportedContactListDataSourceFactory_Factory(sessionRepositoryProvider, contactDaoProvider);
  }

  public static ImportedContactListDataSourceFactory newInstance(
      SessionRepository sessionRepository, CachedContactDao contactDao) {
    // Usable without providers when both dependencies are already at hand.
    return new ImportedContactListDataSourceFactory(sessionRepository, contactDao);
  }
}
