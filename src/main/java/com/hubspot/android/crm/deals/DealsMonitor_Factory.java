/*
 * Provides DealsMonitor instances built from a monitoring logger and an offline message event
 * tracker. get() reads both stored providers, logger first, and hands them to newInstance, which
 * calls the DealsMonitor constructor. create() is a static alias for the constructor.
 */
package com.hubspot.android.crm.deals;

import com.hubspot.android.monitoring.MonitoringLogger;
import com.hubspot.android.network.detector.OfflineMessageEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsMonitor_Factory implements Factory<DealsMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  private final Provider<OfflineMessageEventTracker> offlineMessageEventTrackerProvider;

  public DealsMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider,
      Provider<OfflineMessageEventTracker> offlineMessageEventTrackerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
    this.offlineMessageEventTrackerProvider = offlineMessageEventTrackerProvider;
  }

  @Override
  public DealsMonitor get() {
    // Each call constructs a new DealsMonitor. Whether the logger and tracker are shared across
    // monitors depends only on what their providers return.
    return newInstance(monitoringLoggerProvider.get(), offlineMessageEventTrackerProvider.get());
  }

  public static DealsMonitor_Factory create(Provider<MonitoringLogger> monitoringLoggerProvider,
      Provider<OfflineMessageEventTracker> offlineMessageEventTrackerProvider) {
    return new DealsMonitor_Factory(monitoringLoggerProvider, offlineMessageEventTrackerProvider);
  }

  public static DealsMonitor newInstance(MonitoringLogger monitoringLogger,
      OfflineMessageEventTracker offlineMessageEventTracker) {
    return new DealsMonitor(monitoringLogger, offlineMessageEventTracker);
  }
}
