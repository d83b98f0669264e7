/*
 * Builds KeyboardTracker objects for Dagger's dependency graph, taking a MonitoringLogger from the
 * injected provider on each get() call and handing it to the constructor. The static create and
 * newInstance methods let callers build a factory, or a tracker directly, without going through
 * get().
 */
package com.hubspot.android.sales.keyboard.tracker;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory class for KeyboardTracker */
public final class KeyboardTracker_Factory implements Factory<KeyboardTracker> {
  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  public KeyboardTracker_Factory(Provider<MonitoringLogger> monitoringLoggerProvider) {
    this.monitoringLoggerProvider = monitoringLoggerProvider;
  }

  /** Creates a new instance of KeyboardTracker */
  @Override
  public KeyboardTracker get() {
    // The logger is fetched at each call, not when the factory is built, so every tracker gets
    // whatever the provider returns at that moment.
    return newInstance(monitoringLoggerProvider.get());
  }

  public static KeyboardTracker_Factory create(Provider<MonitoringLogger> monitoringLoggerProvider) {
    return new KeyboardTracker_Factory(monitoringLoggerProvider);
  }

  public static KeyboardTracker newInstance(MonitoringLogger monitoringLogger) {
    return new KeyboardTracker(monitoringLogger);
  }
}
