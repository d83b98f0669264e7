/*
 * Supplies CompaniesCacheDataSource objects to Dagger by taking a session repository, a cached
 * company DAO and a cache-info DAO from their providers and passing them to the constructor. The
 * factory holds only the three final provider references. Every get() call resolves all three
 * providers again and builds a new instance. The static create and newInstance methods build the
 * factory from providers or the data source from values already in hand.
 */
package com.hubspot.android.crm.repositories.companies;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.persistence.CacheInfoDao;
import com.hubspot.android.crm.persistence.companies.CachedCompanyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesCacheDataSource_Factory implements Factory<CompaniesCacheDataSource> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CachedCompanyDao> companyDaoProvider;

  private final Provider<CacheInfoDao> cacheInfoDaoProvider;

  public CompaniesCacheDataSource_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CachedCompanyDao> companyDaoProvider, Provider<CacheInfoDao> cacheInfoDaoProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.companyDaoProvider = companyDaoProvider;
    this.cacheInfoDaoProvider = cacheInfoDaoProvider;
  }

  @Override
  public CompaniesCacheDataSource get() {
    // Providers are asked left to right in constructor-argument order. If one throws, the later
    // ones are not asked and nothing is built.
    return newInstance(sessionRepositoryProvider.get(), companyDaoProvider.get(), cacheInfoDaoProvider.get());
  }

  public static CompaniesCacheDataSource_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CachedCompanyDao> companyDaoProvider, Provider<CacheInfoDao> cacheInfoDaoProvider) {
    return new CompaniesCacheDataSource_Factory(sessionRepositoryProvider, companyDaoProvider, cacheInfoDaoProvider);
  }

  public static CompaniesCacheDataSource newInstance(SessionRepository sessionRepository,
      CachedCompanyDao companyDao, CacheInfoDao cacheInfoDao) {
    return new CompaniesCacheDataSource(sessionRepository, companyDao, cacheInfoDao);
  }
}
