/*
 * Builds DealsCachedSearchViewRepository objects from four dependencies: a deals network client,
 * the cached search view DAO, the session repository and the cache info repository. get() resolves
 * the stored providers each time and hands the results to newInstance. The repository it produces
 * is the type that CachedSearchViewRepository receives through its deals field.
 */
package com.hubspot.android.crm.repositories.search;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.deals.DealsClient;
import com.hubspot.android.crm.persistence.search.CachedSearchViewDao;
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsCachedSearchViewRepository_Factory implements Factory<DealsCachedSearchViewRepository> {
  /**
   * First constructor dependency. It is resolved before the DAO, session and cache providers on
   * every call.
   */
  private final Provider<DealsClient> dealsClientProvider;

  private final Provider<CachedSearchViewDao> searchViewDaoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  public DealsCachedSearchViewRepository_Factory(Provider<DealsClient> dealsClientProvider,
      Provider<CachedSearchViewDao> searchViewDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider) {
    this.dealsClientProvider = dealsClientProvider;
    this.searchViewDaoProvider = searchViewDaoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
  }

  @Override
  public DealsCachedSearchViewRepository get() {
    // There is no caching here, and each call produces a separate repository. An exception from
    // any provider stops the build, leaving the providers queried before it already resolved.
    return newInstance(dealsClientProvider.get(), searchViewDaoProvider.get(), sessionRepositoryProvider.get(), cacheInfoRepositoryProvider.get());
  }

  public static DealsCachedSearchViewRepository_Factory create(
      Provider<DealsClient> dealsClientProvider,
      Provider<CachedSearchViewDao> searchViewDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider) {
    return new DealsCachedSearchViewRepository_Factory(dealsClientProvider, searchViewDaoProvider, sessionRepositoryProvider, cacheInfoRepositoryProvider);
  }

  /**
   * Forwards already-resolved dependencies to the constructor in order. The four distinct types
   * keep the compiler from accepting them out of order.
   */
  public static DealsCachedSearchViewRepository newInstance(DealsClient dealsClient,
      CachedSearchViewDao searchViewDao, SessionRepository sessionRepository,
      CacheInfoRepository cacheInfoRepository) {
    return new DealsCachedSearchViewRepository(dealsClient, searchViewDao, sessionRepository, cacheInfoRepository);
  }
}
