/*
 * Builds a TimelineMonitor around a MonitoringLogger. get() resolves the logger provider each time
 * and wraps the result in a new monitor, while newInstance takes a logger the caller already has.
 */
package com.hubspot.android.crm.timeline;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineMonitor_Factory implements Factory<TimelineMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  /**
   * The logger is not resolved here; it is resolved only when get() is called.
   */
  public TimelineMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public TimelineMonitor get() {
    return newInstance(monitoringLoggerProvider.get());
  }

  public static TimelineMonitor_Factory create(Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new TimelineMonitor_Factory(monitoringLoggerProvider);
  }

  public static TimelineMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new TimelineMonitor(monitoringLogger);
  }
}
