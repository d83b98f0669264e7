/*
 * Supplies QuotesMonitor instances under the Dagger Factory contract. It reads the logger from its
 * provider only when get is called and passes it to a new monitor each time.
 */
package com.hubspot.android.crm.quotes;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuotesMonitor_Factory implements Factory<QuotesMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public QuotesMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public QuotesMonitor get() {
    return newInstance(monitoringLoggerProvider.get());
  }

  public static QuotesMonitor_Factory create(Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new QuotesMonitor_Factory(monitoringLoggerProvider);
  }

  // Static path that skips the provider when a logger is already at hand.
  public static QuotesMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new QuotesMonitor(monitoringLogger);
  }
}
