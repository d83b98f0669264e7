/*
 * Supplies InitializationReporterMonitor objects to Dagger, each built around a MonitoringLogger
 * obtained from the injected provider. The get method resolves the provider and delegates to
 * newInstance, which calls the constructor directly.
 */
package com.hubspot.android.reactnative.tracking;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializationReporterMonitor_Factory implements Factory<InitializationReporterMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public InitializationReporterMonitor_Factory(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public InitializationReporterMonitor get() {
    // Returns a fresh monitor per call; it shares a logger with earlier monitors only if the
    // provider returns the same logger each time.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static InitializationReporterMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new InitializationReporterMonitor_Factory(monitoringLoggerProvider);
  }

  public static InitializationReporterMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new InitializationReporterMonitor(monitoringLogger);
  }
}
