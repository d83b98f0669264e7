/*
 * Builds EmailMonitor around a MonitoringLogger that it reads from a provider each time get() is
 * called.
 */
package com.hubspot.android.email.monitor;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailMonitor_Factory implements Factory<EmailMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public EmailMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public EmailMonitor get() {
    // A new monitor is built per call. Whether monitors share one logger depends on how the
    // logger's provider is scoped.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static EmailMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new EmailMonitor_Factory(monitoringLoggerProvider);
  }

  /**
   * Static path for building the monitor from an existing logger.
   */
  public static EmailMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new EmailMonitor(monitoringLogger);
  }
}
