/*
 * Creates DefaultCrmCachePurgeSessionListener for Dagger. Its only dependency, the
 * CrmCachePurgeScheduler, is pulled from the stored provider on each get() call and passed to
 * newInstance.
 */
package com.hubspot.android.crm.repositories.workers.purge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCrmCachePurgeSessionListener_Factory implements Factory<DefaultCrmCachePurgeSessionListener> {
  private final Provider<CrmCachePurgeScheduler> syncSchedulerProvider;

  public DefaultCrmCachePurgeSessionListener_Factory(
      Provider<CrmCachePurgeScheduler> syncSchedulerProvider) {
    this.syncSchedulerProvider = syncSchedulerProvider;
  }

  @Override
  public DefaultCrmCachePurgeSessionListener get() {
    // Each call makes a new listener, so listeners share one scheduler only if its provider
    // returns the same object.
    return newInstance(syncSchedulerProvider.get());
  }

  public static DefaultCrmCachePurgeSessionListener_Factory create(
      Provider<CrmCachePurgeScheduler> syncSchedulerProvider) {
    return new DefaultCrmCachePurgeSessionListener_Factory(syncSchedulerProvider);
  }

  public static DefaultCrmCachePurgeSessionListener newInstance(
      CrmCachePurgeScheduler syncScheduler) {
    return new DefaultCrmCachePurgeSessionListener(syncScheduler);
  }
}
