/*
 * Supplies CrmObjectPropertyGroupRepository instances to Dagger from six stored providers: the
 * session repository, the properties client, the group DAO, the cache-info DAO, the cache-info
 * repository and the coroutine schedulers. The constructor and create only keep the providers.
 * get() resolves them and passes the values to the static newInstance, which builds the
 * repository.
 */
package com.hubspot.android.crm.repositories.properties;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.properties.PropertiesClient;
import com.hubspot.android.crm.persistence.CacheInfoDao;
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroupDao;
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectPropertyGroupRepository_Factory implements Factory<CrmObjectPropertyGroupRepository> {
  /**
   * Held as providers, so resolution waits until get() and is repeated on every call.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PropertiesClient> propertiesClientProvider;

  private final Provider<CrmObjectPropertyGroupDao> crmObjectPropertyGroupDaoProvider;

  private final Provider<CacheInfoDao> cacheInfoDaoProvider;

  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  /**
   * Performs no lookups, so building the factory succeeds without any provider being invoked.
   */
  public CrmObjectPropertyGroupRepository_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PropertiesClient> propertiesClientProvider,
      Provider<CrmObjectPropertyGroupDao> crmObjectPropertyGroupDaoProvider,
      Provider<CacheInfoDao> cacheInfoDaoProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.propertiesClientProvider = propertiesClientProvider;
    this.crmObjectPropertyGroupDaoProvider = crmObjectPropertyGroupDaoProvider;
    this.cacheInfoDaoProvider = cacheInfoDaoProvider;
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Resolves the six providers in parameter order and returns a new repository every time. If a
   * provider throws, the call ends before the repository constructor runs.
   */
  @Override
  public CrmObjectPropertyGroupRepository get() {
    return newInstance(sessionRepositoryProvider.get(), propertiesClientProvider.get(), crmObjectPropertyGroupDaoProvider.get(), cacheInfoDaoProvider.get(), cacheInfoRepositoryProvider.get(), schedulersProvider.get());
  }

  public static CrmObjectPropertyGroupRepository_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PropertiesClient> propertiesClientProvider,
      Provider<CrmObjectPropertyGroupDao> crmObjectPropertyGroupDaoProvider,
      Provider<CacheInfoDao> cacheInfoDaoProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new CrmObjectPropertyGroupRepository_Factory(sessionRepositoryProvider, propertiesClientProvider, crmObjectPropertyGroupDaoProvider, cacheInfoDaoProvider, cacheInfoRepositoryProvider, schedulersProvider);
  }

  /**
   * Can be called directly with dependencies that are already built. get() relies on this argument
   * order, so reordering these parameters requires the same change in get().
   */
  public static CrmObjectPropertyGroupRepository newInstance(SessionRepository sessionRepository,
      PropertiesClient propertiesClient, CrmObjectPropertyGroupDao crmObjectPropertyGroupDao,
      CacheInfoDao cacheInfoDao, CacheInfoRepository cacheInfoRepository,
      CoroutineSchedulers schedulers) {
    return new CrmObjectPropertyGroupRepository(sessionRepository, propertiesClient, crmObjectPropertyGroupDao, cacheInfoDao, cacheInfoRepository, schedulers);
  }
}
