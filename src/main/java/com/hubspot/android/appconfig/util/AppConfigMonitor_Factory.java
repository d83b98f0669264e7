/*
 * Creates AppConfigMonitor objects around a MonitoringLogger. Each get call takes a logger from
 * the provider and passes it to newInstance, which calls the constructor and returns a new
 * monitor. create is a static shorthand that stores the provider, and newInstance skips providers
 * entirely.
 */
package com.hubspot.android.appconfig.util;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigMonitor_Factory implements Factory<AppConfigMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public AppConfigMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public AppConfigMonitor get() {
    return newInstance(monitoringLoggerProvider.get());
  }

  public static AppConfigMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new AppConfigMonitor_Factory(monitoringLoggerProvider);
  }

  public static AppConfigMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new AppConfigMonitor(monitoringLogger);
  }
}
