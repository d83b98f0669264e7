/*
 * Supplies ContactImportMonitor instances to Dagger. get() asks the stored provider for a
 * MonitoringLogger on each call and wraps it in a new monitor, so the provider is consulted only
 * at get() time, not at construction or in create().
 */
package com.hubspot.android.crm.contactimport;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactImportMonitor_Factory implements Factory<ContactImportMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public ContactImportMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public ContactImportMonitor get() {
    return newInstance(monitoringLoggerProvider.get());
  }

  public static ContactImportMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new ContactImportMonitor_Factory(monitoringLoggerProvider);
  }

  public static ContactImportMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new ContactImportMonitor(monitoringLogger);
  }
}
