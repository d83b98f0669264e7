/*
 * Builds CrmObjectPickerMonitor instances from a single MonitoringLogger provider. create wraps
 * that provider in a new factory, get fetches a logger, and newInstance calls the monitor's
 * constructor with it.
 */
package com.hubspot.crm.picker;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectPickerMonitor_Factory implements Factory<CrmObjectPickerMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public CrmObjectPickerMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public CrmObjectPickerMonitor get() {
    // The logger is fetched on each get, so monitors share one logger only if its provider is
    // scoped.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static CrmObjectPickerMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new CrmObjectPickerMonitor_Factory(monitoringLoggerProvider);
  }

  public static CrmObjectPickerMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new CrmObjectPickerMonitor(monitoringLogger);
  }
}
