/*
 * Builds CustomObjectsSearchViewRepository objects from four dependencies: the generic CRM objects
 * client, the cached search view DAO, the session repository and the cache info repository. The
 * providers are stored at construction. get() resolves them and passes them to newInstance in
 * constructor order. Unlike the contacts, companies and deals variants, this repository is not one
 * of the fields that CachedSearchViewRepository receives.
 */
package com.hubspot.android.crm.repositories.search;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.CrmObjectsClient;
import com.hubspot.android.crm.persistence.search.CachedSearchViewDao;
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomObjectsSearchViewRepository_Factory implements Factory<CustomObjectsSearchViewRepository> {
  /**
   * Supplies the generic objects client instead of a client tied to one record type.
   */
  private final Provider<CrmObjectsClient> crmObjectsClientProvider;

  private final Provider<CachedSearchViewDao> searchViewDaoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  public CustomObjectsSearchViewRepository_Factory(
      Provider<CrmObjectsClient> crmObjectsClientProvider,
      Provider<CachedSearchViewDao> searchViewDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider) {
    this.crmObjectsClientProvider = crmObjectsClientProvider;
    this.searchViewDaoProvider = searchViewDaoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
  }

  @Override
  public CustomObjectsSearchViewRepository get() {
    // Providers are asked in argument order on every call, so each call yields a new repository.
    // Whether the client, DAO or session object is shared depends on the scopes of those
    // providers.
    return newInstance(crmObjectsClientProvider.get(), searchViewDaoProvider.get(), sessionRepositoryProvider.get(), cacheInfoRepositoryProvider.get());
  }

  public static CustomObjectsSearchViewRepository_Factory create(
      Provider<CrmObjectsClient> crmObjectsClientProvider,
      Provider<CachedSearchViewDao> searchViewDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider) {
    return new CustomObjectsSearchViewRepository_Factory(crmObjectsClientProvider, searchViewDaoProvider, sessionRepositoryProvider, cacheInfoRepositoryProvider);
  }

  /**
   * The four arguments go to the constructor by position. Their types all differ, so a swapped
   * pair fails to compile.
   */
  public static CustomObjectsSearchViewRepository newInstance(CrmObjectsClient crmObjectsClient,
      CachedSearchViewDao searchViewDao, SessionRepository sessionRepository,
      CacheInfoRepository cacheInfoRepository) {
    return new CustomObjectsSearchViewRepository(crmObjectsClient, searchViewDao, sessionRepository, cacheInfoRepository);
  }
}
