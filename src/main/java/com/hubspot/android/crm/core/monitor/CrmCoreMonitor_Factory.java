/*
 * Builds CrmCoreMonitor objects for Dagger from a MonitoringLogger provider. The factory keeps the
 * provider rather than a logger, and get() asks it for a logger on every call, so whether monitors
 * share a logger depends on how the provider is bound.
 */
package com.hubspot.android.crm.core.monitor;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmCoreMonitor_Factory implements Factory<CrmCoreMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public CrmCoreMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public CrmCoreMonitor get() {
    return newInstance(monitoringLoggerProvider.get());
  }

  public static CrmCoreMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new CrmCoreMonitor_Factory(monitoringLoggerProvider);
  }

  /**
   * Callers that already hold a logger can use this to build a monitor without a provider.
   */
  public static CrmCoreMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new CrmCoreMonitor(monitoringLogger);
  }
}
