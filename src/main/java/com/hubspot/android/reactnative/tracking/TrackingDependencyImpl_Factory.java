/*
 * Builds TrackingDependencyImpl for Dagger from a MonitoringLogger provider, with the same wiring
 * as InitializationReporterMonitor_Factory: get resolves the logger and newInstance constructs the
 * object.
 */
package com.hubspot.android.reactnative.tracking;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingDependencyImpl_Factory implements Factory<TrackingDependencyImpl> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public TrackingDependencyImpl_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public TrackingDependencyImpl get() {
    // Returns a new tracking object per call. Whether it shares a logger with other objects
    // depends on what the provider returns.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static TrackingDependencyImpl_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new TrackingDependencyImpl_Factory(monitoringLoggerProvider);
  }

  public static TrackingDependencyImpl newInstance(MonitoringLogger monitoringLogger) {
    return new TrackingDependencyImpl(monitoringLogger);
  }
}
