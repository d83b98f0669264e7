/*
 * Builds CompaniesCachedSearchViewRepository objects from four dependencies: a companies network
 * client, the cached search view DAO, the session repository and the cache info repository. The
 * four providers are stored at construction. get() resolves them and forwards the results to
 * newInstance, which calls the constructor by position.
 */
package com.hubspot.android.crm.repositories.search;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.company.CompaniesClient;
import com.hubspot.android.crm.persistence.search.CachedSearchViewDao;
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesCachedSearchViewRepository_Factory implements Factory<CompaniesCachedSearchViewRepository> {
  private final Provider<CompaniesClient> companiesClientProvider;

  private final Provider<CachedSearchViewDao> searchViewDaoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Supplies the cache info repository that is passed as the fourth constructor argument.
   */
  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  public CompaniesCachedSearchViewRepository_Factory(
      Provider<CompaniesClient> companiesClientProvider,
      Provider<CachedSearchViewDao> searchViewDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider) {
    this.companiesClientProvider = companiesClientProvider;
    this.searchViewDaoProvider = searchViewDaoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
  }

  @Override
  public CompaniesCachedSearchViewRepository get() {
    // Dependencies are fetched on every call, in constructor order. This DAO provider has the same
    // type as the one CachedSearchViewRepository_Factory uses. Whether both repositories share one
    // DAO depends on how that provider is scoped.
    return newInstance(companiesClientProvider.get(), searchViewDaoProvider.get(), sessionRepositoryProvider.get(), cacheInfoRepositoryProvider.get());
  }

  public static CompaniesCachedSearchViewRepository_Factory create(
      Provider<CompaniesClient> companiesClientProvider,
      Provider<CachedSearchViewDao> searchViewDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider) {
    return new CompaniesCachedSearchViewRepository_Factory(companiesClientProvider, searchViewDaoProvider, sessionRepositoryProvider, cacheInfoRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in the listed order. All four types differ, so a call with
   * them out of order does not compile.
   */
  public static CompaniesCachedSearchViewRepository newInstance(CompaniesClient companiesClient,
      CachedSearchViewDao searchViewDao, SessionRepository sessionRepository,
      CacheInfoRepository cacheInfoRepository) {
    return new CompaniesCachedSearchViewRepository(companiesClient, searchViewDao, sessionRepository, cacheInfoRepository);
  }
}
