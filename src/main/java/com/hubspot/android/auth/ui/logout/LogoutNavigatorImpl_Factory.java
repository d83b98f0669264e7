/*
 * Builds LogoutNavigatorImpl objects: get() resolves the Context from its provider on every call
 * and hands it to newInstance, so each call returns a new navigator, and newInstance can be called
 * directly when a context is already at hand.
 */
package com.hubspot.android.auth.ui.logout;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutNavigatorImpl_Factory implements Factory<LogoutNavigatorImpl> {
  private final Provider<Context> appContextProvider;

  public LogoutNavigatorImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LogoutNavigatorImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static LogoutNavigatorImpl_Factory create(Provider<Context> appContextProvider) {
    return new LogoutNavigatorImpl_Factory(appContextProvider);
  }

  public static LogoutNavigatorImpl newInstance(Context appContext) {
    return new LogoutNavigatorImpl(appContext);
  }
}
