/*
 * Produces EngagementsMonitor objects from a MonitoringLogger provider. get resolves the logger on
 * each call and passes it to newInstance, so every monitor receives whatever logger the provider
 * returns at that moment. create wraps the provider in a new factory without caching anything.
 */
package com.hubspot.android.crm.engagements;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementsMonitor_Factory implements Factory<EngagementsMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public EngagementsMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  @Override
  public EngagementsMonitor get() {
    // Builds a new monitor per call; whether monitors share one logger depends on the provider's
    // scoping.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static EngagementsMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new EngagementsMonitor_Factory(monitoringLoggerProvider);
  }

  public static EngagementsMonitor newInstance(MonitoringLogger monitoringLogger) {
    return new EngagementsMonitor(monitoringLogger);
  }
}
