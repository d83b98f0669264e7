/*
 * Builds ActivityStreamMonitor instances for Dagger. Each get() pulls a MonitoringLogger from the
 * held provider and hands it to newInstance, so every call creates a new monitor and this factory
 * keeps none.
 */
package com.hubspot.android.sales.activity.monitor;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStreamMonitor_Factory implements Factory<ActivityStreamMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public ActivityStreamMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public ActivityStreamMonitor get() {
    return newInstance(monitoringLoggerProvider.get());
  }

  public static ActivityStreamMonitor_Factory create(Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new ActivityStreamMonitor_Factory(monitoringLoggerProvider);
  }

  /**
   * Shared construction path: get() routes through it, and callers that already hold a logger can
   * use it to skip the provider.
   */
  public static ActivityStreamMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new ActivityStreamMonitor(monitoringLogger);
  }
}
