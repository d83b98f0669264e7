/*
 * Supplies DefaultCrmCacheSyncSessionListener instances through Dagger's Factory interface. The
 * scheduler provider, held from create or the constructor, is resolved inside get. The resulting
 * CrmCacheSyncScheduler goes to newInstance, which calls the listener's constructor.
 */
package com.hubspot.android.crm.repositories.workers.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCrmCacheSyncSessionListener_Factory implements Factory<DefaultCrmCacheSyncSessionListener> {
  private final Provider<CrmCacheSyncScheduler> syncSchedulerProvider;

  public DefaultCrmCacheSyncSessionListener_Factory(
      Provider<CrmCacheSyncScheduler> syncSchedulerProvider) {
    this.syncSchedulerProvider = syncSchedulerProvider;
  }

  @Override
  public DefaultCrmCacheSyncSessionListener get() {
    // Each get call asks the provider again, so whether listeners share one scheduler depends on
    // how that provider is scoped.
    return newInstance(syncSchedulerProvider.get());
  }

  public static DefaultCrmCacheSyncSessionListener_Factory create(
      Provider<CrmCacheSyncScheduler> syncSchedulerProvider) {
    return new DefaultCrmCacheSyncSessionListener_Factory(syncSchedulerProvider);
  }

  public static DefaultCrmCacheSyncSessionListener newInstance(
      CrmCacheSyncScheduler syncScheduler) {
    return new DefaultCrmCacheSyncSessionListener(syncScheduler);
  }
}
