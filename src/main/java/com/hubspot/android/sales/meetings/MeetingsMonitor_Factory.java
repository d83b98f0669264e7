/*
 * Builds MeetingsMonitor objects for Dagger from a MonitoringLogger provider. get() resolves the
 * logger lazily per call, while newInstance accepts a logger the caller already has and skips the
 * provider.
 */
package com.hubspot.android.sales.meetings;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory class for MeetingsMonitor */
public final class MeetingsMonitor_Factory implements Factory<MeetingsMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public MeetingsMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  /** Creates a new instance of MeetingsMonitor */
  @Override
  public MeetingsMonitor get() {
    // Each get() yields a new monitor; any sharing between monitors must come from a scoped
    // provider, not from this factory.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static MeetingsMonitor_Factory create(Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new MeetingsMonitor_Factory(monitoringLoggerProvider);
  }

  public static MeetingsMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new MeetingsMonitor(monitoringLogger);
  }
}
