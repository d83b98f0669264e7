/*
 * Builds CacheInfoRepository objects for Dagger from a SessionRepository and a CacheInfoDao, each
 * taken from its own Provider. Callers either wrap the two providers with create and then call
 * get, or call newInstance directly when they already hold both dependencies.
 */
package com.hubspot.android.crm.repositories.cache;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.persistence.CacheInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheInfoRepository_Factory implements Factory<CacheInfoRepository> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CacheInfoDao> cacheInfoDaoProvider;

  public CacheInfoRepository_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoDao> cacheInfoDaoProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cacheInfoDaoProvider = cacheInfoDaoProvider;
  }

  @Override
  public CacheInfoRepository get() {
    // Asks the session provider first and then the DAO provider, once each per call, and returns a
    // new repository built from them.
    return newInstance(sessionRepositoryProvider.get(), cacheInfoDaoProvider.get());
  }

  public static CacheInfoRepository_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoDao> cacheInfoDaoProvider) {
    return new CacheInfoRepository_Factory(sessionRepositoryProvider, cacheInfoDaoProvider);
  }

  public static CacheInfoRepository newInstance(SessionRepository sessionRepository,
      CacheInfoDao cacheInfoDao) {
    return new CacheInfoRepository(sessionRepository, cacheInfoDao);
  }
}
