/*
 * Supplies PlayerViewModel objects for Dagger. On every get it reads a CallMonitor and a
 * CoroutineSchedulers from their providers and hands both to the constructor through newInstance.
 * create wraps the two providers, and newInstance builds a view model straight from values that
 * are already resolved.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player;

import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<CallMonitor> monitorProvider;

  private final Provider<CoroutineSchedulers> coroutineSchedulersProvider;

  public PlayerViewModel_Factory(Provider<CallMonitor> monitorProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider) {
    this.monitorProvider = monitorProvider;
    this.coroutineSchedulersProvider = coroutineSchedulersProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Nothing is cached here, so every call builds a new view model.
    return newInstance(monitorProvider.get(), coroutineSchedulersProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<CallMonitor> monitorProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider) {
    return new PlayerViewModel_Factory(monitorProvider, coroutineSchedulersProvider);
  }

  public static PlayerViewModel newInstance(CallMonitor monitor,
      CoroutineSchedulers coroutineSchedulers) {
    return new PlayerViewModel(monitor, coroutineSchedulers);
  }
}
