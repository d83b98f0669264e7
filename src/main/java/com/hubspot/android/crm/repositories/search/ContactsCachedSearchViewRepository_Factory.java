/*
 * Builds ContactsCachedSearchViewRepository objects from four dependencies: a contacts network
 * client, the cached search view DAO, the session repository and the cache info repository. get()
 * resolves the stored providers each time and hands the results to newInstance. The repository it
 * produces is the type that CachedSearchViewRepository receives as its contacts field.
 */
package com.hubspot.android.crm.repositories.search;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.contact.ContactsClient;
import com.hubspot.android.crm.persistence.search.CachedSearchViewDao;
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsCachedSearchViewRepository_Factory implements Factory<ContactsCachedSearchViewRepository> {
  private final Provider<ContactsClient> contactsClientProvider;

  private final Provider<CachedSearchViewDao> searchViewDaoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Fourth dependency. It is resolved last, after the client, DAO and session providers have
   * already been queried.
   */
  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  public ContactsCachedSearchViewRepository_Factory(
      Provider<ContactsClient> contactsClientProvider,
      Provider<CachedSearchViewDao> searchViewDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider) {
    this.contactsClientProvider = contactsClientProvider;
    this.searchViewDaoProvider = searchViewDaoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
  }

  @Override
  public ContactsCachedSearchViewRepository get() {
    // Each call creates a new repository, with no caching in this factory. If a provider throws,
    // the providers queried before it have already been resolved and no repository is built.
    return newInstance(contactsClientProvider.get(), searchViewDaoProvider.get(), sessionRepositoryProvider.get(), cacheInfoRepositoryProvider.get());
  }

  public static ContactsCachedSearchViewRepository_Factory create(
      Provider<ContactsClient> contactsClientProvider,
      Provider<CachedSearchViewDao> searchViewDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider) {
    return new ContactsCachedSearchViewRepository_Factory(contactsClientProvider, searchViewDaoProvider, sessionRepositoryProvider, cacheInfoRepositoryProvider);
  }

  /**
   * Positional forwarding to the constructor. The parameter types all differ, so the compiler
   * rejects any mix-up in their order.
   */
  public static ContactsCachedSearchViewRepository newInstance(ContactsClient contactsClient,
      CachedSearchViewDao searchViewDao, SessionRepository sessionRepository,
      CacheInfoRepository cacheInfoRepository) {
    return new ContactsCachedSearchViewRepository(contactsClient, searchViewDao, sessionRepository, cacheInfoRepository);
  }
}
