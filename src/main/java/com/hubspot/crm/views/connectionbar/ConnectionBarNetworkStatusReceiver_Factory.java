/*
 * Builds ConnectionBarNetworkStatusReceiver objects for Dagger from an application Context and a
 * GlobalConnectionBar. Both values come from providers that are read inside get, so nothing is
 * resolved when create makes the factory itself. The Context comes from the application-context
 * provider and becomes the receiver's first constructor argument.
 */
package com.hubspot.crm.views.connectionbar;

import android.content.Context;

import com.hubspot.android.crm.repositories.connection.GlobalConnectionBar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionBarNetworkStatusReceiver_Factory implements Factory<ConnectionBarNetworkStatusReceiver> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<GlobalConnectionBar> globalConnectionBarProvider;

  public ConnectionBarNetworkStatusReceiver_Factory(
      Provider<Context> applicationContextProvider,
      Provider<GlobalConnectionBar> globalConnectionBarProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.globalConnectionBarProvider = globalConnectionBarProvider;
  }

  @Override
  public ConnectionBarNetworkStatusReceiver get() {
    return newInstance(applicationContextProvider.get(), globalConnectionBarProvider.get());
  }

  public static ConnectionBarNetworkStatusReceiver_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<GlobalConnectionBar> globalConnectionBarProvider) {
    return new ConnectionBarNetworkStatusReceiver_Factory(applicationContextProvider, globalConnectionBarProvider);
  }

  /**
   * Takes the context first and the connection bar second, matching the receiver's constructor.
   */
  public static ConnectionBarNetworkStatusReceiver newInstance(Context applicationContext,
      GlobalConnectionBar globalConnectionBar) {
    return new ConnectionBarNetworkStatusReceiver(applicationContext, globalConnectionBar);
  }
}
