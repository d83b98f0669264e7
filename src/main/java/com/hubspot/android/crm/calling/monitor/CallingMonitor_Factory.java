/*
 * Supplies CallingMonitor objects to Dagger: get() takes a MonitoringLogger from the stored
 * provider and passes it to newInstance, which calls the CallingMonitor constructor.
 */
package com.hubspot.android.crm.calling.monitor;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallingMonitor_Factory implements Factory<CallingMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public CallingMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public CallingMonitor get() {
    // Every call builds a new CallingMonitor. The logger's own binding decides whether it is
    // shared between monitors.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static CallingMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new CallingMonitor_Factory(monitoringLoggerProvider);
  }

  public static CallingMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new CallingMonitor(monitoringLogger);
  }
}
