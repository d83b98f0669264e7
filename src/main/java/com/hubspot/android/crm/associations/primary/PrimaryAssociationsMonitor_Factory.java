/*
 * Builds PrimaryAssociationsMonitor objects for Dagger by taking a MonitoringLogger from the
 * stored provider and passing it to the constructor. get() delegates to the static newInstance, so
 * both paths construct the monitor the same way.
 */
package com.hubspot.android.crm.associations.primary;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimaryAssociationsMonitor_Factory implements Factory<PrimaryAssociationsMonitor> {
  /**
   * The provider is stored rather than resolved, so the logger is fetched again on every get()
   * call.
   */
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public PrimaryAssociationsMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public PrimaryAssociationsMonitor get() {
    return newInstance(monitoringLoggerProvider.get());
  }

  public static PrimaryAssociationsMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new PrimaryAssociationsMonitor_Factory(monitoringLoggerProvider);
  }

  public static PrimaryAssociationsMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new PrimaryAssociationsMonitor(monitoringLogger);
  }
}
