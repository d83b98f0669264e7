/*
 * Supplies CustomControlDispatcher objects for Dagger. Each one is built from the CallMonitor that
 * the provider returns at the moment get is called.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player.components;

import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomControlDispatcher_Factory implements Factory<CustomControlDispatcher> {
  private final Provider<CallMonitor> monitorProvider;

  public CustomControlDispatcher_Factory(Provider<CallMonitor> monitorProvider) {
    this.monitorProvider = monitorProvider;
  }

  @Override
  public CustomControlDispatcher get() {
    // Returns a new dispatcher on each call. Sharing a single dispatcher would depend on scoping
    // outside this factory.
    return newInstance(monitorProvider.get());
  }

  public static CustomControlDispatcher_Factory create(Provider<CallMonitor> monitorProvider) {
    return new CustomControlDispatcher_Factory(monitorProvider);
  }

  public static CustomControlDispatcher newInstance(CallMonitor monitor) {
    return new CustomControlDispatcher(monitor);
  }
}
