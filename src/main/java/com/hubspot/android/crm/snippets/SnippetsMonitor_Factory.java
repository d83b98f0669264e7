/*
 * Supplies SnippetsMonitor objects built around a MonitoringLogger. get() resolves the logger
 * provider and passes the result to newInstance, which runs the constructor; create() only stores
 * the provider.
 */
package com.hubspot.android.crm.snippets;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnippetsMonitor_Factory implements Factory<SnippetsMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public SnippetsMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public SnippetsMonitor get() {
    // A new monitor is built on each get(); any reuse has to come from a caller caching the
    // factory's result or from a scoped wrapper around this factory.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static SnippetsMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new SnippetsMonitor_Factory(monitoringLoggerProvider);
  }

  public static SnippetsMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new SnippetsMonitor(monitoringLogger);
  }
}
