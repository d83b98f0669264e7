/*
 * Builds BizCardMonitor objects for Dagger, each wrapping a MonitoringLogger taken from the stored
 * provider when get() runs, not when the factory is made.
 */
package com.hubspot.bizcard.monitor;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BizCardMonitor_Factory implements Factory<BizCardMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public BizCardMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public BizCardMonitor get() {
    // The provider is queried on every get(), so whether monitors share one logger depends on how
    // that provider is scoped.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static BizCardMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new BizCardMonitor_Factory(monitoringLoggerProvider);
  }

  public static BizCardMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new BizCardMonitor(monitoringLogger);
  }
}
