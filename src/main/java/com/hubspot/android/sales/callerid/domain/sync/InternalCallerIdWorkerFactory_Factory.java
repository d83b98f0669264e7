/*
 * Supplies InternalCallerIdWorkerFactory, whose only dependency is the use case that syncs
 * contacts. The use case is resolved through its provider on each get() and passed to newInstance,
 * which calls the constructor.
 */
package com.hubspot.android.sales.callerid.domain.sync;

import com.hubspot.android.sales.callerid.domain.usecase.SyncContactsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalCallerIdWorkerFactory_Factory implements Factory<InternalCallerIdWorkerFactory> {
  private final Provider<SyncContactsUseCase> syncContactsUseCaseProvider;

  public InternalCallerIdWorkerFactory_Factory(
      Provider<SyncContactsUseCase> syncContactsUseCaseProvider) {
    this.syncContactsUseCaseProvider = syncContactsUseCaseProvider;
  }

  /**
   * Every call builds a new worker factory around the use case the provider returns.
   */
  @Override
  public InternalCallerIdWorkerFactory get() {
    return newInstance(syncContactsUseCaseProvider.get());
  }

  public static InternalCallerIdWorkerFactory_Factory create(
      Provider<SyncContactsUseCase> syncContactsUseCaseProvider) {
    return new InternalCallerIdWorkerFactory_Factory(syncContactsUseCaseProvider);
  }

  /**
   * Constructs directly from a ready SyncContactsUseCase.
   */
  public static InternalCallerIdWorkerFactory newInstance(SyncContactsUseCase syncContactsUseCase) {
    return new InternalCallerIdWorkerFactory(syncContactsUseCase);
  }
}
