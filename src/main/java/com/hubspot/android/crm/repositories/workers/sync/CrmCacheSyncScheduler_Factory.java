/*
 * Supplies CrmCacheSyncScheduler instances through Dagger's Factory interface. create wraps a
 * WorkManager provider. get resolves that provider on each call and passes the WorkManager to
 * newInstance, which runs the scheduler's constructor.
 */
package com.hubspot.android.crm.repositories.workers.sync;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmCacheSyncScheduler_Factory implements Factory<CrmCacheSyncScheduler> {
  private final Provider<WorkManager> workManagerProvider;

  public CrmCacheSyncScheduler_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public CrmCacheSyncScheduler get() {
    return newInstance(workManagerProvider.get());
  }

  public static CrmCacheSyncScheduler_Factory create(Provider<WorkManager> workManagerProvider) {
    return new CrmCacheSyncScheduler_Factory(workManagerProvider);
  }

  /**
   * Lets callers that already hold a WorkManager build a scheduler without going through a
   * provider.
   */
  public static CrmCacheSyncScheduler newInstance(WorkManager workManager) {
    return new CrmCacheSyncScheduler(workManager);
  }
}
