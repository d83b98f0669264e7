/*
 * Produces CrmObjectCacheMonitor instances for Dagger, each wrapping a MonitoringLogger taken from
 * the injected Provider.
 */
package com.hubspot.android.crm.repositories.cache;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectCacheMonitor_Factory implements Factory<CrmObjectCacheMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public CrmObjectCacheMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public CrmObjectCacheMonitor get() {
    // Fetches the logger from the provider on every call and builds a new monitor around it;
    // whether loggers are shared depends on how that provider is bound.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static CrmObjectCacheMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new CrmObjectCacheMonitor_Factory(monitoringLoggerProvider);
  }

  public static CrmObjectCacheMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new CrmObjectCacheMonitor(monitoringLogger);
  }
}
