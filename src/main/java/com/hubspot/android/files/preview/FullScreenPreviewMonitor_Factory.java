/*
 * Creates FullScreenPreviewMonitor objects for Dagger, each built around a MonitoringLogger. get()
 * asks the held provider for a logger every time it runs and passes it to newInstance, which calls
 * the constructor. create wraps a provider in a fresh factory, so two calls give two distinct
 * factories.
 */
package com.hubspot.android.files.preview;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenPreviewMonitor_Factory implements Factory<FullScreenPreviewMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public FullScreenPreviewMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public FullScreenPreviewMonitor get() {
    return newInstance(monitoringLoggerProvider.get());
  }

  public static FullScreenPreviewMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new FullScreenPreviewMonitor_Factory(monitoringLoggerProvider);
  }

  public static FullScreenPreviewMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new FullScreenPreviewMonitor(monitoringLogger);
  }
}
