/*
 * Creates LogoutViewModel objects: get() pulls a SessionManager from its provider and passes it to
 * newInstance, which calls the constructor. Nothing is cached here, so every get() yields a new
 * view model, and any sharing of the SessionManager depends on how its own binding is scoped.
 */
package com.hubspot.android.auth.ui.logout;

import com.hubspot.android.auth.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public LogoutViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LogoutViewModel get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static LogoutViewModel_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new LogoutViewModel_Factory(sessionManagerProvider);
  }

  public static LogoutViewModel newInstance(SessionManager sessionManager) {
    return new LogoutViewModel(sessionManager);
  }
}
