/*
 * Builds LogoutInterceptor objects from three dependencies: a SessionManager, a Gson instance and
 * an AuthLogger. Each is kept behind its own Provider. create bundles the three providers into a
 * new factory. get resolves them in constructor order and forwards them to newInstance. Nothing is
 * cached between calls, so each get yields a new interceptor.
 */
package com.hubspot.android.auth.interceptors;

import com.google.gson.Gson;
import com.hubspot.android.auth.AuthLogger;
import com.hubspot.android.auth.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutInterceptor_Factory implements Factory<LogoutInterceptor> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthLogger> authLoggerProvider;

  public LogoutInterceptor_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider, Provider<AuthLogger> authLoggerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.authLoggerProvider = authLoggerProvider;
  }

  @Override
  public LogoutInterceptor get() {
    // Resolution order is session manager, then Gson, then logger. Any side effects those
    // providers have happen in that sequence.
    return newInstance(sessionManagerProvider.get(), gsonProvider.get(), authLoggerProvider.get());
  }

  public static LogoutInterceptor_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<Gson> gsonProvider, Provider<AuthLogger> authLoggerProvider) {
    return new LogoutInterceptor_Factory(sessionManagerProvider, gsonProvider, authLoggerProvider);
  }

  /**
   * Direct construction path with the same three arguments in the same order as the constructor.
   */
  public static LogoutInterceptor newInstance(SessionManager sessionManager, Gson gson,
      AuthLogger authLogger) {
    return new LogoutInterceptor(sessionManager, gson, authLogger);
  }
}
