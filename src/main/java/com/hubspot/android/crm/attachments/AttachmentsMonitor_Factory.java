/*
 * Produces AttachmentsMonitor instances for Dagger, each wrapping a MonitoringLogger taken from
 * the stored provider at the moment get() runs.
 */
package com.hubspot.android.crm.attachments;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentsMonitor_Factory implements Factory<AttachmentsMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public AttachmentsMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public AttachmentsMonitor get() {
    // Nothing is cached here: every call makes a new AttachmentsMonitor, and whether the logger is
    // shared depends on what the provider returns.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static AttachmentsMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new AttachmentsMonitor_Factory(monitoringLoggerProvider);
  }

  public static AttachmentsMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new AttachmentsMonitor(monitoringLogger);
  }
}
