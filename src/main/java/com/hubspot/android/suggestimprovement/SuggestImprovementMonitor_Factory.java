/*
 * Supplies SuggestImprovementMonitor objects to Dagger. The constructor and create only keep the
 * logger provider. newInstance builds a monitor around whatever logger it is given.
 */
package com.hubspot.android.suggestimprovement;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestImprovementMonitor_Factory implements Factory<SuggestImprovementMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public SuggestImprovementMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public SuggestImprovementMonitor get() {
    // A new monitor is built on every call, and the logger it receives depends on the provider's
    // scope.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static SuggestImprovementMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new SuggestImprovementMonitor_Factory(monitoringLoggerProvider);
  }

  public static SuggestImprovementMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new SuggestImprovementMonitor(monitoringLogger);
  }
}
