/*
 * Builds LoginViewModel instances. The factory stores providers for the session manager, auth
 * monitor and logger. Each get() resolves all three and passes them to newInstance, which calls
 * the LoginViewModel constructor.
 */
package com.hubspot.android.auth.ui.login;

import com.hubspot.android.auth.AuthLogger;
import com.hubspot.android.auth.SessionManager;
import com.hubspot.android.auth.monitor.AuthMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Providers are kept rather than values, so each get() can receive new or shared objects
   * depending on the binding scope.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AuthMonitor> authMonitorProvider;

  private final Provider<AuthLogger> authLoggerProvider;

  public LoginViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<AuthMonitor> authMonitorProvider, Provider<AuthLogger> authLoggerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.authMonitorProvider = authMonitorProvider;
    this.authLoggerProvider = authLoggerProvider;
  }

  @Override
  public LoginViewModel get() {
    // No caching: each call constructs a new LoginViewModel. The three dependencies are resolved
    // in constructor-argument order.
    return newInstance(sessionManagerProvider.get(), authMonitorProvider.get(), authLoggerProvider.get());
  }

  /**
   * Same as the constructor. Component code uses it to obtain the factory.
   */
  public static LoginViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<AuthMonitor> authMonitorProvider, Provider<AuthLogger> authLoggerProvider) {
    return new LoginViewModel_Factory(sessionManagerProvider, authMonitorProvider, authLoggerProvider);
  }

  /**
   * Direct construction with already-resolved arguments, usable without any providers. Nulls are
   * passed through unchecked.
   */
  public static LoginViewModel newInstance(SessionManager sessionManager, AuthMonitor authMonitor,
      AuthLogger authLogger) {
    return new LoginViewModel(sessionManager, authMonitor, authLogger);
  }
}
