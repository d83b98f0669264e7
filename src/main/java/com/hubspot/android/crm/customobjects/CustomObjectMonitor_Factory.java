/*
 * Builds CustomObjectMonitor objects for Dagger from a MonitoringLogger provider. The factory
 * stores the provider rather than a logger, and get() asks it for one on every call, so whether
 * monitors share a logger depends on how the provider is bound.
 */
package com.hubspot.android.crm.customobjects;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomObjectMonitor_Factory implements Factory<CustomObjectMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public CustomObjectMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public CustomObjectMonitor get() {
    return newInstance(monitoringLoggerProvider.get());
  }

  public static CustomObjectMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new CustomObjectMonitor_Factory(monitoringLoggerProvider);
  }

  /**
   * Callers that already hold a logger can use this to build a custom-object monitor without a
   * provider.
   */
  public static CustomObjectMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new CustomObjectMonitor(monitoringLogger);
  }
}
