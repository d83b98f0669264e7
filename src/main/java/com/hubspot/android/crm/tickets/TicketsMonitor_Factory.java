/*
 * Produces TicketsMonitor objects that wrap a MonitoringLogger; the logger comes from a provider
 * on each get call and goes through newInstance to the one-argument constructor.
 */
package com.hubspot.android.crm.tickets;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsMonitor_Factory implements Factory<TicketsMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public TicketsMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public TicketsMonitor get() {
    // The logger provider is queried on every call, so each monitor gets whatever instance that
    // binding yields.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static TicketsMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new TicketsMonitor_Factory(monitoringLoggerProvider);
  }

  public static TicketsMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new TicketsMonitor(monitoringLogger);
  }
}
