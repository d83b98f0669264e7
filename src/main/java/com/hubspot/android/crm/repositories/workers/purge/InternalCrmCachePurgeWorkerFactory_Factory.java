/*
 * Provides InternalCrmCachePurgeWorkerFactory objects to Dagger by resolving the
 * CrmCachePurgeUseCase provider in get() and passing the result to newInstance, which calls the
 * constructor.
 */
package com.hubspot.android.crm.repositories.workers.purge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalCrmCachePurgeWorkerFactory_Factory implements Factory<InternalCrmCachePurgeWorkerFactory> {
  private final Provider<CrmCachePurgeUseCase> crmCachePurgeUseCaseProvider;

  public InternalCrmCachePurgeWorkerFactory_Factory(
      Provider<CrmCachePurgeUseCase> crmCachePurgeUseCaseProvider) {
    this.crmCachePurgeUseCaseProvider = crmCachePurgeUseCaseProvider;
  }

  @Override
  public InternalCrmCachePurgeWorkerFactory get() {
    // Resolving the use case here rather than in the constructor means it, and whatever it depends
    // on, is built only when a worker factory is actually requested.
    return newInstance(crmCachePurgeUseCaseProvider.get());
  }

  public static InternalCrmCachePurgeWorkerFactory_Factory create(
      Provider<CrmCachePurgeUseCase> crmCachePurgeUseCaseProvider) {
    return new InternalCrmCachePurgeWorkerFactory_Factory(crmCachePurgeUseCaseProvider);
  }

  public static InternalCrmCachePurgeWorkerFactory newInstance(
      CrmCachePurgeUseCase crmCachePurgeUseCase) {
    return new InternalCrmCachePurgeWorkerFactory(crmCachePurgeUseCase);
  }
}
