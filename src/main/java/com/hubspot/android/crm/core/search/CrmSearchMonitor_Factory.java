/*
 * Builds CrmSearchMonitor objects for Dagger from a MonitoringLogger provider. The factory stores
 * the provider rather than a logger, and get() asks it for one on every call, so whether monitors
 * share a logger depends on how the provider is bound.
 */
package com.hubspot.android.crm.core.search;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmSearchMonitor_Factory implements Factory<CrmSearchMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public CrmSearchMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public CrmSearchMonitor get() {
    return newInstance(monitoringLoggerProvider.get());
  }

  public static CrmSearchMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new CrmSearchMonitor_Factory(monitoringLoggerProvider);
  }

  /**
   * Callers that already hold a logger can use this to build a search monitor without a provider.
   */
  public static CrmSearchMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new CrmSearchMonitor(monitoringLogger);
  }
}
