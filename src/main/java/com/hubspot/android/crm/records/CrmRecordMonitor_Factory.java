/*
 * Produces a new CrmRecordMonitor from a monitoring logger and an offline-message event tracker on
 * each get(), asking both providers again every time. create() wraps the constructor, and
 * newInstance builds a monitor directly from ready values.
 */
package com.hubspot.android.crm.records;

import com.hubspot.android.monitoring.MonitoringLogger;
import com.hubspot.android.network.detector.OfflineMessageEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmRecordMonitor_Factory implements Factory<CrmRecordMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  private final Provider<OfflineMessageEventTracker> offlineMessageEventTrackerProvider;

  public CrmRecordMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider,
      Provider<OfflineMessageEventTracker> offlineMessageEventTrackerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
    this.offlineMessageEventTrackerProvider = offlineMessageEventTrackerProvider;
  }

  @Override
  public CrmRecordMonitor get() {
    // Reads the logger before the tracker, matching the constructor's parameter order.
    return newInstance(monitoringLoggerProvider.get(), offlineMessageEventTrackerProvider.get());
  }

  public static CrmRecordMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider,
      Provider<OfflineMessageEventTracker> offlineMessageEventTrackerProvider) {
    return new CrmRecordMonitor_Factory(monitoringLoggerProvider, offlineMessageEventTrackerProvider);
  }

  /**
   * Performs no checks and keeps no reference, so the returned monitor belongs to the caller.
   */
  public static CrmRecordMonitor newInstance(MonitoringLogger monitoringLogger,
      OfflineMessageEventTracker offlineMessageEventTracker) {
    return new CrmRecordMonitor(monitoringLogger, offlineMessageEventTracker);
  }
}
