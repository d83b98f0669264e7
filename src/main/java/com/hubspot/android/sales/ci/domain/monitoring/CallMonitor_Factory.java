/*
 * Builds CallMonitor objects around a MonitoringLogger: the constructor keeps the logger provider,
 * and each get() asks it for a logger and wraps that logger in a new CallMonitor.
 */
package com.hubspot.android.sales.ci.domain.monitoring;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallMonitor_Factory implements Factory<CallMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public CallMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public CallMonitor get() {
    return newInstance(monitoringLoggerProvider.get());
  }

  public static CallMonitor_Factory create(Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new CallMonitor_Factory(monitoringLoggerProvider);
  }

  /**
   * Direct construction path for callers that already have a logger, and get() delegates here too.
   */
  public static CallMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new CallMonitor(monitoringLogger);
  }
}
