/*
 * Builds DefaultCallerIdInteractor from a CallHandler, a CallerIdManager and a deferred
 * SyncScheduler. The handler and manager are resolved when the interactor is built. The scheduler
 * provider is only wrapped in a Lazy, so building the interactor does not build a SyncScheduler.
 */
package com.hubspot.android.sales.callerid.domain.interactor;

import com.hubspot.android.sales.callerid.domain.sync.SyncScheduler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCallerIdInteractor_Factory implements Factory<DefaultCallerIdInteractor> {
  private final Provider<CallHandler> callHandlerProvider;

  private final Provider<CallerIdManager> callerIdManagerProvider;

  private final Provider<SyncScheduler> syncSchedulerProvider;

  public DefaultCallerIdInteractor_Factory(Provider<CallHandler> callHandlerProvider,
      Provider<CallerIdManager> callerIdManagerProvider,
      Provider<SyncScheduler> syncSchedulerProvider) {
    this.callHandlerProvider = callHandlerProvider;
    this.callerIdManagerProvider = callerIdManagerProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
  }

  /**
   * DoubleCheck.lazy does not call syncSchedulerProvider here. The first get() on the returned
   * Lazy calls the provider once, and later calls on that same Lazy return the same SyncScheduler.
   * Each interactor gets its own Lazy, so two interactors each resolve the scheduler separately.
   */
  @Override
  public DefaultCallerIdInteractor get() {
    return newInstance(callHandlerProvider.get(), callerIdManagerProvider.get(), DoubleCheck.lazy(syncSchedulerProvider));
  }

  public static DefaultCallerIdInteractor_Factory create(Provider<CallHandler> callHandlerProvider,
      Provider<CallerIdManager> callerIdManagerProvider,
      Provider<SyncScheduler> syncSchedulerProvider) {
    return new DefaultCallerIdInteractor_Factory(callHandlerProvider, callerIdManagerProvider, syncSchedulerProvider);
  }

  /**
   * Takes a Lazy rather than a SyncScheduler, so callers decide when and whether the scheduler is
   * created.
   */
  public static DefaultCallerIdInteractor newInstance(CallHandler callHandler,
      CallerIdManager callerIdManager, Lazy<SyncScheduler> syncScheduler) {
    return new DefaultCallerIdInteractor(callHandler, callerIdManager, syncScheduler);
  }
}
