/*
 * Builds DefaultCallerIdSessionListener from a SyncScheduler, a ContactRepository and a
 * CallerIdInteractor. Providers for all three are kept from construction. get() resolves them
 * eagerly in that order and hands them to newInstance, which calls the constructor. Resolving the
 * interactor eagerly means its own dependencies are built too, except its SyncScheduler, which the
 * interactor receives as a Lazy.
 */
package com.hubspot.android.sales.callerid.domain.sync;

import com.hubspot.android.sales.callerid.domain.interactor.CallerIdInteractor;
import com.hubspot.android.sales.callerid.domain.repository.ContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so every get() call can yield different dependencies,
 * depending on how each provider is scoped.
 */
public final class DefaultCallerIdSessionListener_Factory implements Factory<DefaultCallerIdSessionListener> {
  private final Provider<SyncScheduler> syncSchedulerProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<CallerIdInteractor> callerIdInteractorProvider;

  public DefaultCallerIdSessionListener_Factory(Provider<SyncScheduler> syncSchedulerProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CallerIdInteractor> callerIdInteractorProvider) {
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.callerIdInteractorProvider = callerIdInteractorProvider;
  }

  /**
   * Resolves the scheduler, then the repository, then the interactor, and always creates a new
   * listener.
   */
  @Override
  public DefaultCallerIdSessionListener get() {
    return newInstance(syncSchedulerProvider.get(), contactRepositoryProvider.get(), callerIdInteractorProvider.get());
  }

  public static DefaultCallerIdSessionListener_Factory create(
      Provider<SyncScheduler> syncSchedulerProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CallerIdInteractor> callerIdInteractorProvider) {
    return new DefaultCallerIdSessionListener_Factory(syncSchedulerProvider, contactRepositoryProvider, callerIdInteractorProvider);
  }

  /**
   * The argument order must match the listener constructor: scheduler, repository, interactor.
   */
  public static DefaultCallerIdSessionListener newInstance(SyncScheduler syncScheduler,
      ContactRepository contactRepository, CallerIdInteractor callerIdInteractor) {
    return new DefaultCallerIdSessionListener(syncScheduler, contactRepository, callerIdInteractor);
  }
}
