/*
 * Supplies CallOutcomeMonitor objects to Dagger: get() fetches a MonitoringLogger from the stored
 * provider and newInstance passes it to the monitor constructor.
 */
package com.hubspot.android.crm.calloutcome;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallOutcomeMonitor_Factory implements Factory<CallOutcomeMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public CallOutcomeMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public CallOutcomeMonitor get() {
    // Every call builds a new monitor. Sharing one monitor across the fragment and view model
    // depends on how CallOutcomeMonitor is bound, not on this factory.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static CallOutcomeMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new CallOutcomeMonitor_Factory(monitoringLoggerProvider);
  }

  public static CallOutcomeMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new CallOutcomeMonitor(monitoringLogger);
  }
}
