/*
 * Builds CrmObjectCacheBuildManager for Dagger by pairing the CrmObjectCacheRepositoryManager with
 * a CrmMobileBackendClient. The constructor or create stores providers for both, get resolves
 * them, and newInstance passes the values to the constructor.
 */
package com.hubspot.android.crm.repositories.cache.building;

import com.hubspot.android.crm.network.CrmMobileBackendClient;
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectCacheBuildManager_Factory implements Factory<CrmObjectCacheBuildManager> {
  private final Provider<CrmObjectCacheRepositoryManager> repositoryManagerProvider;

  private final Provider<CrmMobileBackendClient> crmMobileBackendClientProvider;

  public CrmObjectCacheBuildManager_Factory(
      Provider<CrmObjectCacheRepositoryManager> repositoryManagerProvider,
      Provider<CrmMobileBackendClient> crmMobileBackendClientProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.crmMobileBackendClientProvider = crmMobileBackendClientProvider;
  }

  @Override
  public CrmObjectCacheBuildManager get() {
    // Resolves the repository manager before the backend client, once each per call, and returns a
    // new build manager; no instance is cached here.
    return newInstance(repositoryManagerProvider.get(), crmMobileBackendClientProvider.get());
  }

  public static CrmObjectCacheBuildManager_Factory create(
      Provider<CrmObjectCacheRepositoryManager> repositoryManagerProvider,
      Provider<CrmMobileBackendClient> crmMobileBackendClientProvider) {
    return new CrmObjectCacheBuildManager_Factory(repositoryManagerProvider, crmMobileBackendClientProvider);
  }

  /**
   * For callers that already hold both dependencies; the arguments go to the constructor in the
   * same order.
   */
  public static CrmObjectCacheBuildManager newInstance(
      CrmObjectCacheRepositoryManager repositoryManager,
      CrmMobileBackendClient crmMobileBackendClient) {
    return new CrmObjectCacheBuildManager(repositoryManager, crmMobileBackendClient);
  }
}
