/*
 * Supplies UserConfigMonitor objects to Dagger by resolving a MonitoringLogger from its provider
 * and passing it to the constructor.
 */
package com.hubspot.android.auth.userconfig;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConfigMonitor_Factory implements Factory<UserConfigMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public UserConfigMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public UserConfigMonitor get() {
    // The logger is looked up on each get() and not in the constructor, so building the factory
    // never touches the logger's own dependencies.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static UserConfigMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new UserConfigMonitor_Factory(monitoringLoggerProvider);
  }

  public static UserConfigMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new UserConfigMonitor(monitoringLogger);
  }
}
