/*
 * Supplies LabelPickerMonitor instances, each built around a MonitoringLogger taken from a
 * provider when get() runs.
 */
package com.hubspot.android.crm.associations.labels;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelPickerMonitor_Factory implements Factory<LabelPickerMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public LabelPickerMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public LabelPickerMonitor get() {
    // Every call creates a new monitor; the logger it holds is whatever the provider returns at
    // that moment.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static LabelPickerMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new LabelPickerMonitor_Factory(monitoringLoggerProvider);
  }

  public static LabelPickerMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new LabelPickerMonitor(monitoringLogger);
  }
}
