/*
 * Builds a ContactsMonitor for Dagger from a monitoring logger and an offline message event
 * tracker. get fetches both from their providers on every call and passes them to newInstance,
 * which constructs a new monitor each time.
 */
package com.hubspot.android.crm.contacts;

import com.hubspot.android.monitoring.MonitoringLogger;
import com.hubspot.android.network.detector.OfflineMessageEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsMonitor_Factory implements Factory<ContactsMonitor> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  private final Provider<OfflineMessageEventTracker> offlineMessageEventTrackerProvider;

  public ContactsMonitor_Factory(Provider<MonitoringLogger> monitoringLoggerProvider,
      Provider<OfflineMessageEventTracker> offlineMessageEventTrackerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
    this.offlineMessageEventTrackerProvider = offlineMessageEventTrackerProvider;
  }

  @Override
  public ContactsMonitor get() {
    // The logger is requested before the tracker, because Java evaluates arguments left to right;
    // if the logger provider throws, the tracker provider is never asked.
    return newInstance(monitoringLoggerProvider.get(), offlineMessageEventTrackerProvider.get());
  }

  public static ContactsMonitor_Factory create(Provider<MonitoringLogger> monitoringLoggerProvider,
      Provider<OfflineMessageEventTracker> offlineMessageEventTrackerProvider) {
    return new ContactsMonitor_Factory(monitoringLoggerProvider, offlineMessageEventTrackerProvider);
  }

  public static ContactsMonitor newInstance(MonitoringLogger monitoringLogger,
      OfflineMessageEventTracker offlineMessageEventTracker) {
    return new ContactsMonitor(monitoringLogger, offlineMessageEventTracker);
  }
}
