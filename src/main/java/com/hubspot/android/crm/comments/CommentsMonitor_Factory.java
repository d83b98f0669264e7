/*
 * Supplies CommentsMonitor objects, each built around a MonitoringLogger taken from the provider
 * held since construction. get resolves the logger on every call, and newInstance passes it to the
 * monitor's constructor.
 */
package com.hubspot.android.crm.comments;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsMonitor_Factory implements Factory<CommentsMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public CommentsMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public CommentsMonitor get() {
    // Each call yields a new monitor.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static CommentsMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new CommentsMonitor_Factory(monitoringLoggerProvider);
  }

  public static CommentsMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new CommentsMonitor(monitoringLogger);
  }
}
