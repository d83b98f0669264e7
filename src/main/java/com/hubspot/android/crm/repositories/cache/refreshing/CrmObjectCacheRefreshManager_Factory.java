/*
 * Creates CrmObjectCacheRefreshManager for Dagger from five dependencies: the repository manager,
 * the change log manager, the backend client, the session repository and the cache info
 * repository. Each arrives as a Provider stored in a final field; get resolves them, and
 * newInstance passes the values to the constructor. CrmObjectCacheManagerImpl_Factory in turn
 * takes a Provider of this refresh manager, so this type sits between the change log manager and
 * the top-level cache manager.
 */
package com.hubspot.android.crm.repositories.cache.refreshing;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.CrmMobileBackendClient;
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository;
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectCacheRefreshManager_Factory implements Factory<CrmObjectCacheRefreshManager> {
  private final Provider<CrmObjectCacheRepositoryManager> repositoryManagerProvider;

  /**
   * Supplies the change log manager; CrmObjectCacheChangeLogManager_Factory shows that this type
   * needs the repository manager, backend client and monitor.
   */
  private final Provider<CrmObjectCacheChangeLogManager> changeLogManagerProvider;

  private final Provider<CrmMobileBackendClient> crmMobileBackendClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  public CrmObjectCacheRefreshManager_Factory(
      Provider<CrmObjectCacheRepositoryManager> repositoryManagerProvider,
      Provider<CrmObjectCacheChangeLogManager> changeLogManagerProvider,
      Provider<CrmMobileBackendClient> crmMobileBackendClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.changeLogManagerProvider = changeLogManagerProvider;
    this.crmMobileBackendClientProvider = crmMobileBackendClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
  }

  @Override
  public CrmObjectCacheRefreshManager get() {
    // Resolves all five providers once per call, left to right from the repository manager to the
    // cache info repository, and returns a new refresh manager.
    return newInstance(repositoryManagerProvider.get(), changeLogManagerProvider.get(), crmMobileBackendClientProvider.get(), sessionRepositoryProvider.get(), cacheInfoRepositoryProvider.get());
  }

  public static CrmObjectCacheRefreshManager_Factory create(
      Provider<CrmObjectCacheRepositoryManager> repositoryManagerProvider,
      Provider<CrmObjectCacheChangeLogManager> changeLogManagerProvider,
      Provider<CrmMobileBackendClient> crmMobileBackendClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider) {
    // Stores the providers only; nothing is resolved until get.
    return new CrmObjectCacheRefreshManager_Factory(repositoryManagerProvider, changeLogManagerProvider, crmMobileBackendClientProvider, sessionRepositoryProvider, cacheInfoRepositoryProvider);
  }

  public static CrmObjectCacheRefreshManager newInstance(
      CrmObjectCacheRepositoryManager repositoryManager,
      CrmObjectCacheChangeLogManager changeLogManager,
      CrmMobileBackendClient crmMobileBackendClient, SessionRepository sessionRepository,
      CacheInfoRepository cacheInfoRepository) {
    // The arguments reach the constructor unchanged and in the same order.
    return new CrmObjectCacheRefreshManager(repositoryManager, changeLogManager, crmMobileBackendClient, sessionRepository, cacheInfoRepository);
  }
}
