/*
 * Supplies Dagger with CrmObjectCreateMonitor instances, each built around a MonitoringLogger. The
 * factory holds a Provider for the logger and calls it on every get, passing the result to
 * newInstance.
 */
package com.hubspot.android.crm.objectcreate;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectCreateMonitor_Factory implements Factory<CrmObjectCreateMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public CrmObjectCreateMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public CrmObjectCreateMonitor get() {
    // A fresh monitor is built on each call; whether the logger is shared depends on the
    // provider's scope.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static CrmObjectCreateMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new CrmObjectCreateMonitor_Factory(monitoringLoggerProvider);
  }

  public static CrmObjectCreateMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new CrmObjectCreateMonitor(monitoringLogger);
  }
}
