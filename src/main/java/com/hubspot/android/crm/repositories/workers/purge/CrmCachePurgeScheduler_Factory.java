/*
 * Supplies CrmCachePurgeScheduler objects to Dagger, taking the WorkManager from a stored provider
 * at each get() and handing it to newInstance.
 */
package com.hubspot.android.crm.repositories.workers.purge;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmCachePurgeScheduler_Factory implements Factory<CrmCachePurgeScheduler> {
  private final Provider<WorkManager> workManagerProvider;

  public CrmCachePurgeScheduler_Factory(Provider<WorkManager> workManagerProvider) {
    // Only the provider is kept, so no WorkManager is requested until the first get() call.
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public CrmCachePurgeScheduler get() {
    return newInstance(workManagerProvider.get());
  }

  public static CrmCachePurgeScheduler_Factory create(Provider<WorkManager> workManagerProvider) {
    return new CrmCachePurgeScheduler_Factory(workManagerProvider);
  }

  public static CrmCachePurgeScheduler newInstance(WorkManager workManager) {
    return new CrmCachePurgeScheduler(workManager);
  }
}
