/*
 * Supplies InternalCrmCacheSyncWorkerFactory instances through Dagger's Factory interface. When
 * get is called, it takes a CrmObjectCacheManager from the held provider and passes it to
 * newInstance, which runs the worker factory's constructor.
 */
package com.hubspot.android.crm.repositories.workers.sync;

import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalCrmCacheSyncWorkerFactory_Factory implements Factory<InternalCrmCacheSyncWorkerFactory> {
  private final Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider;

  public InternalCrmCacheSyncWorkerFactory_Factory(
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider) {
    this.crmObjectCacheManagerProvider = crmObjectCacheManagerProvider;
  }

  @Override
  public InternalCrmCacheSyncWorkerFactory get() {
    // No instance is cached here; each get builds a new worker factory around whatever cache
    // manager the provider returns.
    return newInstance(crmObjectCacheManagerProvider.get());
  }

  public static InternalCrmCacheSyncWorkerFactory_Factory create(
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider) {
    return new InternalCrmCacheSyncWorkerFactory_Factory(crmObjectCacheManagerProvider);
  }

  public static InternalCrmCacheSyncWorkerFactory newInstance(
      CrmObjectCacheManager crmObjectCacheManager) {
    return new InternalCrmCacheSyncWorkerFactory(crmObjectCacheManager);
  }
}
