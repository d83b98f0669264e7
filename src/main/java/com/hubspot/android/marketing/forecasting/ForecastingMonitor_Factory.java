/*
 * Dagger factory that builds a ForecastingMonitor from a MonitoringLogger. The provider is stored
 * at construction and read only when get runs, so each get asks it for a logger and returns a new
 * monitor.
 */
package com.hubspot.android.marketing.forecasting;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForecastingMonitor_Factory implements Factory<ForecastingMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public ForecastingMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public ForecastingMonitor get() {
    return newInstance(monitoringLoggerProvider.get());
  }

  public static ForecastingMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new ForecastingMonitor_Factory(monitoringLoggerProvider);
  }

  /**
   * newInstance skips the provider, for callers that already hold a logger.
   */
  public static ForecastingMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new ForecastingMonitor(monitoringLogger);
  }
}
