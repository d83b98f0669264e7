/*
 * Supplies PlayerControlViewModel objects for Dagger. Each one is built from the CallMonitor that
 * the provider gives when get is called.
 */
package com.hubspot.android.sales.ci.ui.calldetails.playercontrol;

import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerControlViewModel_Factory implements Factory<PlayerControlViewModel> {
  private final Provider<CallMonitor> monitorProvider;

  public PlayerControlViewModel_Factory(Provider<CallMonitor> monitorProvider) {
    this.monitorProvider = monitorProvider;
  }

  @Override
  public PlayerControlViewModel get() {
    // Nothing is cached, so each get returns a new view model. newInstance lets a caller pass a
    // monitor that is already resolved.
    return newInstance(monitorProvider.get());
  }

  public static PlayerControlViewModel_Factory create(Provider<CallMonitor> monitorProvider) {
    return new PlayerControlViewModel_Factory(monitorProvider);
  }

  public static PlayerControlViewModel newInstance(CallMonitor monitor) {
    return new PlayerControlViewModel(monitor);
  }
}
