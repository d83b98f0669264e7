/*
 * Constructs WorkManagerConfigurationBuilder from three worker factories, one for caller ID work
 * and two for CRM cache sync and purge. get() resolves the three Providers in constructor order
 * and passes them to newInstance, which calls the constructor directly, so each get() returns a
 * new builder. HubspotOneApp_MembersInjector receives this type only through a Lazy, so building
 * it there waits until the app first reads that Lazy.
 */
package com.hubspot.android.app;

import com.hubspot.android.crm.repositories.workers.purge.CrmCachePurgeWorkerFactory;
import com.hubspot.android.crm.repositories.workers.sync.CrmCacheSyncWorkerFactory;
import com.hubspot.android.sales.callerid.domain.sync.CallerIdWorkerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkManagerConfigurationBuilder_Factory implements Factory<WorkManagerConfigurationBuilder> {
  private final Provider<CallerIdWorkerFactory> callerIdWorkerFactoryProvider;

  private final Provider<CrmCacheSyncWorkerFactory> crmCacheSyncWorkerFactoryProvider;

  private final Provider<CrmCachePurgeWorkerFactory> crmCachePurgeWorkerFactoryProvider;

  public WorkManagerConfigurationBuilder_Factory(
      Provider<CallerIdWorkerFactory> callerIdWorkerFactoryProvider,
      Provider<CrmCacheSyncWorkerFactory> crmCacheSyncWorkerFactoryProvider,
      Provider<CrmCachePurgeWorkerFactory> crmCachePurgeWorkerFactoryProvider) {
    this.callerIdWorkerFactoryProvider = callerIdWorkerFactoryProvider;
    this.crmCacheSyncWorkerFactoryProvider = crmCacheSyncWorkerFactoryProvider;
    this.crmCachePurgeWorkerFactoryProvider = crmCachePurgeWorkerFactoryProvider;
  }

  @Override
  public WorkManagerConfigurationBuilder get() {
    // Providers are resolved caller ID first, then sync, then purge, mirroring the constructor
    // parameters; this order matters only if a Provider has side effects when building its
    // factory.
    return newInstance(callerIdWorkerFactoryProvider.get(), crmCacheSyncWorkerFactoryProvider.get(), crmCachePurgeWorkerFactoryProvider.get());
  }

  public static WorkManagerConfigurationBuilder_Factory create(
      Provider<CallerIdWorkerFactory> callerIdWorkerFactoryProvider,
      Provider<CrmCacheSyncWorkerFactory> crmCacheSyncWorkerFactoryProvider,
      Provider<CrmCachePurgeWorkerFactory> crmCachePurgeWorkerFactoryProvider) {
    return new WorkManagerConfigurationBuilder_Factory(callerIdWorkerFactoryProvider, crmCacheSyncWorkerFactoryProvider, crmCachePurgeWorkerFactoryProvider);
  }

  // No null checks are made on the three arguments; they are forwarded to the constructor
  // unchanged, and a new builder is returned on every call.
  public static WorkManagerConfigurationBuilder newInstance(
      CallerIdWorkerFactory callerIdWorkerFactory,
      CrmCacheSyncWorkerFactory crmCacheSyncWorkerFactory,
      CrmCachePurgeWorkerFactory crmCachePurgeWorkerFactory) {
    return new WorkManagerConfigurationBuilder(callerIdWorkerFactory, crmCacheSyncWorkerFactory, crmCachePurgeWorkerFactory);
  }
}
