/*
 * Assembles CrmObjectCacheManagerImpl for Dagger from seven collaborators: coroutine schedulers,
 * the repository, build, refresh and status managers, a monitor and the session repository. Each
 * collaborator comes from its own Provider held in a field. get pulls one value from every
 * provider and hands them to newInstance, which calls the constructor. create and the public
 * constructor store the providers in the same way, so callers may use either.
 */
package com.hubspot.android.crm.repositories.cache;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.repositories.cache.building.CrmObjectCacheBuildManager;
import com.hubspot.android.crm.repositories.cache.refreshing.CrmObjectCacheRefreshManager;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectCacheManagerImpl_Factory implements Factory<CrmObjectCacheManagerImpl> {
  /**
   * The seven provider fields are set once in the constructor and never reassigned; only get reads
   * them.
   */
  private final Provider<CoroutineSchedulers> coroutineSchedulersProvider;

  private final Provider<CrmObjectCacheRepositoryManager> repositoryManagerProvider;

  private final Provider<CrmObjectCacheBuildManager> buildManagerProvider;

  private final Provider<CrmObjectCacheRefreshManager> refreshManagerProvider;

  private final Provider<CrmObjectCacheStatusManager> statusManagerProvider;

  private final Provider<CrmObjectCacheMonitor> monitorProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CrmObjectCacheManagerImpl_Factory(
      Provider<CoroutineSchedulers> coroutineSchedulersProvider,
      Provider<CrmObjectCacheRepositoryManager> repositoryManagerProvider,
      Provider<CrmObjectCacheBuildManager> buildManagerProvider,
      Provider<CrmObjectCacheRefreshManager> refreshManagerProvider,
      Provider<CrmObjectCacheStatusManager> statusManagerProvider,
      Provider<CrmObjectCacheMonitor> monitorProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.coroutineSchedulersProvider = coroutineSchedulersProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.buildManagerProvider = buildManagerProvider;
    this.refreshManagerProvider = refreshManagerProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.monitorProvider = monitorProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CrmObjectCacheManagerImpl get() {
    // Each call invokes all seven providers once, left to right in parameter order, so how those
    // providers are bound decides whether collaborators are shared between managers; the manager
    // itself is always a new object.
    return newInstance(coroutineSchedulersProvider.get(), repositoryManagerProvider.get(), buildManagerProvider.get(), refreshManagerProvider.get(), statusManagerProvider.get(), monitorProvider.get(), sessionRepositoryProvider.get());
  }

  public static CrmObjectCacheManagerImpl_Factory create(
      Provider<CoroutineSchedulers> coroutineSchedulersProvider,
      Provider<CrmObjectCacheRepositoryManager> repositoryManagerProvider,
      Provider<CrmObjectCacheBuildManager> buildManagerProvider,
      Provider<CrmObjectCacheRefreshManager> refreshManagerProvider,
      Provider<CrmObjectCacheStatusManager> statusManagerProvider,
      Provider<CrmObjectCacheMonitor> monitorProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Only wraps the providers; nothing is fetched until get runs.
    return new CrmObjectCacheManagerImpl_Factory(coroutineSchedulersProvider, repositoryManagerProvider, buildManagerProvider, refreshManagerProvider, statusManagerProvider, monitorProvider, sessionRepositoryProvider);
  }

  /**
   * Lets code that already holds the seven dependencies build a manager without providers; the
   * arguments pass straight to the constructor in the same order.
   */
  public static CrmObjectCacheManagerImpl newInstance(
      CoroutineSchedulers coroutineSchedulers,
      CrmObjectCacheRepositoryManager repositoryManager,
      CrmObjectCacheBuildManager buildManager, CrmObjectCacheRefreshManager refreshManager,
      CrmObjectCacheStatusManager statusManager, CrmObjectCacheMonitor monitor,
      SessionRepository sessionRepository) {
    return new CrmObjectCacheManagerImpl(coroutineSchedulers, repositoryManager, buildManager, refreshManager, statusManager, monitor, sessionRepository);
  }
}
