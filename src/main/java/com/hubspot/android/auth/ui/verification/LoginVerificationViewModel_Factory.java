package com.hubspot.android.auth.ui.verification;

import com.hubspot.android.auth.SessionManager;
import com.hubspot.android.auth.api.LoginApi;
import com.hubspot.android.auth.monitor.AuthMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVerificationViewModel_Factory implements Factory<LoginVerificationViewModel> {
  private final Provider<LoginApi> loginApiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AuthMonitor> authMonitorProvider;

  /**
   * The params type is nested in LoginVerificationFragment, so the view model receives whatever
   * value the provider binds for that fragment's params type.
   */
  private final Provider<LoginVerificationFragment.LoginVerificationParams> paramsProvider;

  public LoginVerificationViewModel_Factory(Provider<LoginApi> loginApiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AuthMonitor> authMonitorProvider,
      Provider<LoginVerificationFragment.LoginVerificationParams> paramsProvider) {
    this.loginApiProvider = loginApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.authMonitorProvider = authMonitorProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public LoginVerificationViewModel get() {
    // The arguments follow constructor order: login API, session manager, auth monitor, params.
    return newInstance(loginApiProvider.get(), sessionManagerProvider.get(), authMonitorProvider.get(), paramsProvider.get());
  }

  public static LoginVerificationViewModel_Factory create(Provider<LoginApi> loginApiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AuthMonitor> authMonitorProvider,
      Provider<LoginVerificationFragment.LoginVerificationParams> paramsProvider) {
    return new LoginVerificationViewModel_Factory(loginApiProvider, sessionManagerProvider, authMonitorProvider, paramsProvider);
  }

  public static LoginVerificationViewModel newInstance(LoginApi loginApi,
      SessionManager sessionManager, AuthMonitor authMonitor,
      LoginVerificationFragment.LoginVerificationParams params) {
    return new LoginVerificationViewModel(loginApi, sessionManager, authMonitor, params);
  }
}
