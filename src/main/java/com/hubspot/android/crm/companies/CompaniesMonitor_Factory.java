/*
 * Builds CompaniesMonitor from a single MonitoringLogger provider. get() reads the logger at call
 * time and passes it to newInstance, which calls the monitor's constructor, while create() builds
 * the factory.
 */
package com.hubspot.android.crm.companies;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesMonitor_Factory implements Factory<CompaniesMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public CompaniesMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public CompaniesMonitor get() {
    // Each call constructs a new CompaniesMonitor around whatever logger the provider returns
    // then.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static CompaniesMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new CompaniesMonitor_Factory(monitoringLoggerProvider);
  }

  public static CompaniesMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new CompaniesMonitor(monitoringLogger);
  }
}
