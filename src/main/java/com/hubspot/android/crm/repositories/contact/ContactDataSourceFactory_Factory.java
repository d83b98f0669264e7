/*
 * Builds ContactDataSourceFactory objects from a session repository and a cached contact DAO. Both
 * are taken from providers only when get() runs. Each call constructs a new object, and
 * newInstance lets hand-wired code supply the two values directly without providers.
 */
package com.hubspot.android.crm.repositories.contact;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.persistence.contacts.CachedContactDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDataSourceFactory_Factory implements Factory<ContactDataSourceFactory> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CachedContactDao> contactDaoProvider;

  public ContactDataSourceFactory_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CachedContactDao> contactDaoProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public ContactDataSourceFactory get() {
    // The session repository is resolved before the DAO, so a failure in the first provider means
    // the DAO is never requested.
    return newInstance(sessionRepositoryProvider.get(), contactDaoProvider.get());
  }

  public static ContactDataSourceFactory_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CachedContactDao> contactDaoProvider) {
    return new ContactDataSourceFactory_Factory(sessionRepositoryProvider, contactDaoProvider);
  }

  public static ContactDataSourceFactory newInstance(SessionRepository sessionRepository,
      CachedContactDao contactDao) {
    return new ContactDataSourceFactory(sessionRepository, contactDao);
  }
}
