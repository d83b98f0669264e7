/*
 * Provides CrmListMonitor instances, each wrapping a MonitoringLogger. create and the constructor
 * only keep the logger provider; get resolves it at that moment and passes it to newInstance,
 * which runs the monitor's constructor.
 */
package com.hubspot.crm.lists;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmListMonitor_Factory implements Factory<CrmListMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public CrmListMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public CrmListMonitor get() {
    return newInstance(monitoringLoggerProvider.get());
  }

  public static CrmListMonitor_Factory create(Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new CrmListMonitor_Factory(monitoringLoggerProvider);
  }

  public static CrmListMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new CrmListMonitor(monitoringLogger);
  }
}
