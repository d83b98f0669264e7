/*
 * Builds PropertiesMonitor objects for Dagger. get() asks the held MonitoringLogger provider for a
 * logger on every call and passes it to newInstance, which calls the constructor directly. create
 * only wraps a provider, so nothing is resolved until get() runs.
 */
package com.hubspot.android.crm.properties;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertiesMonitor_Factory implements Factory<PropertiesMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public PropertiesMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public PropertiesMonitor get() {
    // The provider is consulted here, not in the constructor, so each PropertiesMonitor receives
    // whatever logger the provider yields at that moment.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static PropertiesMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new PropertiesMonitor_Factory(monitoringLoggerProvider);
  }

  public static PropertiesMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new PropertiesMonitor(monitoringLogger);
  }
}
