/*
 * Builds a TodayViewMonitor for Dagger from the held MonitoringLogger provider; create wraps a
 * provider in a new factory, and newInstance builds a monitor straight from a logger with no
 * provider involved.
 */
package com.hubspot.android.sales.today;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayViewMonitor_Factory implements Factory<TodayViewMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public TodayViewMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public TodayViewMonitor get() {
    // The provider is queried again on every call, so each get() builds a fresh monitor around
    // whatever logger the provider returns.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static TodayViewMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new TodayViewMonitor_Factory(monitoringLoggerProvider);
  }

  public static TodayViewMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new TodayViewMonitor(monitoringLogger);
  }
}
