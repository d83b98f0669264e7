/*
 * Creates an AssociationsMonitor from a MonitoringLogger and a FlexibleAssociationsEventsMapper.
 * get resolves both providers on each call and passes them, logger first, to newInstance and on to
 * the constructor.
 */
package com.hubspot.android.crm.associations;

import com.hubspot.android.crm.associations.common.FlexibleAssociationsEventsMapper;
import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssociationsMonitor_Factory implements Factory<AssociationsMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  private final Provider<FlexibleAssociationsEventsMapper> eventMapperProvider;

  public AssociationsMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider,
      Provider<FlexibleAssociationsEventsMapper> eventMapperProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
    this.eventMapperProvider = eventMapperProvider;
  }

  /**
   * Gives a new monitor per call. The fragment, mapper and view model each request one through
   * their own provider, so whether they share a single monitor depends on how those providers are
   * bound.
   */
  @Override
  public AssociationsMonitor get() {
    return newInstance(monitoringLoggerProvider.get(), eventMapperProvider.get());
  }

  public static AssociationsMonitor_Factory create(
      Provider<MonitoringLogger> monitoringLoggerProvider,
      Provider<FlexibleAssociationsEventsMapper> eventMapperProvider) {
    return new AssociationsMonitor_Factory(monitoringLoggerProvider, eventMapperProvider);
  }

  public static AssociationsMonitor newInstance(MonitoringLogger monitoringLogger,
      FlexibleAssociationsEventsMapper eventMapper) {
    return new AssociationsMonitor(monitoringLogger, eventMapper);
  }
}
