/*
 * Builds CallDetailsMapper objects for Dagger. The constructor only stores providers for a
 * CallMonitor and a Session, and each get() call asks both providers for a value and passes them
 * to newInstance, so this factory keeps no mapper between calls.
 */
package com.hubspot.android.sales.ci.domain.mapper;

import com.hubspot.android.auth.models.Session;
import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallDetailsMapper_Factory implements Factory<CallDetailsMapper> {
  private final Provider<CallMonitor> monitorProvider;

  private final Provider<Session> sessionProvider;

  public CallDetailsMapper_Factory(Provider<CallMonitor> monitorProvider,
      Provider<Session> sessionProvider) {
    this.monitorProvider = monitorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CallDetailsMapper get() {
    // The monitor is fetched before the session, matching the mapper constructor's parameter
    // order.
    return newInstance(monitorProvider.get(), sessionProvider.get());
  }

  public static CallDetailsMapper_Factory create(Provider<CallMonitor> monitorProvider,
      Provider<Session> sessionProvider) {
    return new CallDetailsMapper_Factory(monitorProvider, sessionProvider);
  }

  /**
   * Takes the values directly, so code that already holds a monitor and a session can skip the
   * providers.
   */
  public static CallDetailsMapper newInstance(CallMonitor monitor, Session session) {
    return new CallDetailsMapper(monitor, session);
  }
}
