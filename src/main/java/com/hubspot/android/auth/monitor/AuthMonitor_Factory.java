/*
 * Builds AuthMonitor instances: get() pulls a MonitoringLogger from the held provider on each call
 * and passes it to newInstance, which calls the constructor, while create only wraps a provider
 * into a new factory.
 */
package com.hubspot.android.auth.monitor;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthMonitor_Factory implements Factory<AuthMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public AuthMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public AuthMonitor get() {
    // No AuthMonitor is cached here, so every call to get() builds a new one.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static AuthMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new AuthMonitor_Factory(monitoringLoggerProvider);
  }

  public static AuthMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new AuthMonitor(monitoringLogger);
  }
}
