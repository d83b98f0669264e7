/*
 * Provides CrmObjectCacheChangeLogManager for Dagger from three dependencies: the repository
 * manager, a CrmMobileBackendClient and the CrmObjectCacheMonitor. The factory stores one Provider
 * for each; get resolves all three and passes them to newInstance, which calls the constructor.
 * CrmObjectCacheRefreshManager_Factory takes a Provider of this type, so the change log manager is
 * an input to the refresh manager.
 */
package com.hubspot.android.crm.repositories.cache.refreshing;

import com.hubspot.android.crm.network.CrmMobileBackendClient;
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheMonitor;
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectCacheChangeLogManager_Factory implements Factory<CrmObjectCacheChangeLogManager> {
  private final Provider<CrmObjectCacheRepositoryManager> repositoryManagerProvider;

  private final Provider<CrmMobileBackendClient> crmMobileBackendClientProvider;

  private final Provider<CrmObjectCacheMonitor> monitorProvider;

  public CrmObjectCacheChangeLogManager_Factory(
      Provider<CrmObjectCacheRepositoryManager> repositoryManagerProvider,
      Provider<CrmMobileBackendClient> crmMobileBackendClientProvider,
      Provider<CrmObjectCacheMonitor> monitorProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.crmMobileBackendClientProvider = crmMobileBackendClientProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public CrmObjectCacheChangeLogManager get() {
    // Calls the providers in the order repository manager, backend client, monitor, once each, and
    // builds a new change log manager every time.
    return newInstance(repositoryManagerProvider.get(), crmMobileBackendClientProvider.get(), monitorProvider.get());
  }

  public static CrmObjectCacheChangeLogManager_Factory create(
      Provider<CrmObjectCacheRepositoryManager> repositoryManagerProvider,
      Provider<CrmMobileBackendClient> crmMobileBackendClientProvider,
      Provider<CrmObjectCacheMonitor> monitorProvider) {
    return new CrmObjectCacheChangeLogManager_Factory(repositoryManagerProvider, crmMobileBackendClientProvider, monitorProvider);
  }

  /**
   * Builds the manager directly without providers; the parameter order mirrors the constructor.
   */
  public static CrmObjectCacheChangeLogManager newInstance(
      CrmObjectCacheRepositoryManager repositoryManager,
      CrmMobileBackendClient crmMobileBackendClient, CrmObjectCacheMonitor monitor) {
    return new CrmObjectCacheChangeLogManager(repositoryManager, crmMobileBackendClient, monitor);
  }
}
