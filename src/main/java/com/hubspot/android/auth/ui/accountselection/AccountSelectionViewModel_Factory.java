/*
 * Builds an AccountSelectionViewModel from five dependencies: a SessionRepository, a
 * SessionManager, a UserInfo, an AccountSelectionNavigator and an AuthMonitor. get() resolves
 * every provider at call time and passes the values to newInstance in constructor order. Nothing
 * is cached, so each get() yields a new view model. create and the constructor only store
 * providers, so building the factory resolves none of the dependencies.
 */
package com.hubspot.android.auth.ui.accountselection;

import com.hubspot.android.auth.SessionManager;
import com.hubspot.android.auth.models.UserInfo;
import com.hubspot.android.auth.monitor.AuthMonitor;
import com.hubspot.android.auth.repositories.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSelectionViewModel_Factory implements Factory<AccountSelectionViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserInfo> userInfoProvider;

  /**
   * This is typed as the navigator interface nested in AccountSelectionFragment, so the view model
   * receives it only as that interface.
   */
  private final Provider<AccountSelectionFragment.AccountSelectionNavigator> navigatorProvider;

  private final Provider<AuthMonitor> authMonitorProvider;

  public AccountSelectionViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<UserInfo> userInfoProvider,
      Provider<AccountSelectionFragment.AccountSelectionNavigator> navigatorProvider,
      Provider<AuthMonitor> authMonitorProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userInfoProvider = userInfoProvider;
    this.navigatorProvider = navigatorProvider;
    this.authMonitorProvider = authMonitorProvider;
  }

  @Override
  public AccountSelectionViewModel get() {
    // The providers are resolved in parameter order, so an exception from an earlier one, such as
    // the null check behind the UserInfo binding, stops the later ones from being resolved.
    return newInstance(sessionRepositoryProvider.get(), sessionManagerProvider.get(), userInfoProvider.get(), navigatorProvider.get(), authMonitorProvider.get());
  }

  public static AccountSelectionViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<UserInfo> userInfoProvider,
      Provider<AccountSelectionFragment.AccountSelectionNavigator> navigatorProvider,
      Provider<AuthMonitor> authMonitorProvider) {
    return new AccountSelectionViewModel_Factory(sessionRepositoryProvider, sessionManagerProvider, userInfoProvider, navigatorProvider, authMonitorProvider);
  }

  /**
   * Lets a caller that already holds the resolved values build the view model without a factory
   * instance. The arguments must follow the constructor's order.
   */
  public static AccountSelectionViewModel newInstance(SessionRepository sessionRepository,
      SessionManager sessionManager, UserInfo userInfo,
      AccountSelectionFragment.AccountSelectionNavigator navigator, AuthMonitor authMonitor) {
    return new AccountSelectionViewModel(sessionRepository, sessionManager, userInfo, navigator, authMonitor);
  }
}
