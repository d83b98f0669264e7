/*
 * Builds AccountCreationViewModel instances from nine providers covering the sign-up API, tracker
 * properties, monitoring, session state, analytics and event tracking, logging, temporary
 * identifiers, and the AccountCreationParam. The constructor and create only store the providers,
 * and nothing is resolved until get(). get() calls each provider once, in parameter order, and
 * passes the results to newInstance. Every get() therefore produces a new view model, while
 * whether its dependencies are shared depends on the scopes of their own bindings.
 */
package com.hubspot.android.auth.ui.signup.accountcreation;

import com.hubspot.android.auth.AuthLogger;
import com.hubspot.android.auth.SessionManager;
import com.hubspot.android.auth.SignUpEventTracker;
import com.hubspot.android.auth.api.signup.SignUpApi;
import com.hubspot.android.auth.api.signup.SignUpFirebaseAnalytics;
import com.hubspot.android.auth.di.TemporaryIdentifiersRepository;
import com.hubspot.android.auth.monitor.AuthMonitor;
import com.hubspot.android.auth.repositories.TrackerPropertiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountCreationViewModel_Factory implements Factory<AccountCreationViewModel> {
  private final Provider<SignUpApi> signUpApiProvider;

  private final Provider<TrackerPropertiesRepository> trackerPropertiesRepositoryProvider;

  private final Provider<AuthMonitor> authMonitorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SignUpFirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Resolved afresh on each get(); when backed by the module's param factory, the value is derived
   * from the activity, so a view model built for one activity carries that activity's parameter.
   */
  private final Provider<AccountCreationParam> accountCreationParamProvider;

  private final Provider<AuthLogger> authLoggerProvider;

  private final Provider<SignUpEventTracker> signUpTrackerProvider;

  private final Provider<TemporaryIdentifiersRepository> temporaryIdentifiersRepositoryProvider;

  public AccountCreationViewModel_Factory(Provider<SignUpApi> signUpApiProvider,
      Provider<TrackerPropertiesRepository> trackerPropertiesRepositoryProvider,
      Provider<AuthMonitor> authMonitorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SignUpFirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AccountCreationParam> accountCreationParamProvider,
      Provider<AuthLogger> authLoggerProvider,
      Provider<SignUpEventTracker> signUpTrackerProvider,
      Provider<TemporaryIdentifiersRepository> temporaryIdentifiersRepositoryProvider) {
    this.signUpApiProvider = signUpApiProvider;
    this.trackerPropertiesRepositoryProvider = trackerPropertiesRepositoryProvider;
    this.authMonitorProvider = authMonitorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.accountCreationParamProvider = accountCreationParamProvider;
    this.authLoggerProvider = authLoggerProvider;
    this.signUpTrackerProvider = signUpTrackerProvider;
    this.temporaryIdentifiersRepositoryProvider = temporaryIdentifiersRepositoryProvider;
  }

  @Override
  public AccountCreationViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never called and no view model is built.
    return newInstance(signUpApiProvider.get(), trackerPropertiesRepositoryProvider.get(), authMonitorProvider.get(), sessionManagerProvider.get(), firebaseAnalyticsProvider.get(), accountCreationParamProvider.get(), authLoggerProvider.get(), signUpTrackerProvider.get(), temporaryIdentifiersRepositoryProvider.get());
  }

  /**
   * Argument order matches the constructor. The nine Provider types are all distinct and Java
   * generics are invariant, so passing them in the wrong order fails to compile rather than
   * miswiring.
   */
  public static AccountCreationViewModel_Factory create(Provider<SignUpApi> signUpApiProvider,
      Provider<TrackerPropertiesRepository> trackerPropertiesRepositoryProvider,
      Provider<AuthMonitor> authMonitorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SignUpFirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AccountCreationParam> accountCreationParamProvider,
      Provider<AuthLogger> authLoggerProvider,
      Provider<SignUpEventTracker> signUpTrackerProvider,
      Provider<TemporaryIdentifiersRepository> temporaryIdentifiersRepositoryProvider) {
    return new AccountCreationViewModel_Factory(signUpApiProvider, trackerPropertiesRepositoryProvider, authMonitorProvider, sessionManagerProvider, firebaseAnalyticsProvider, accountCreationParamProvider, authLoggerProvider, signUpTrackerProvider, temporaryIdentifiersRepositoryProvider);
  }

  /**
   * Lets injection code that already holds the nine resolved dependencies build the view model
   * directly, without going through providers.
   */
  public static AccountCreationViewModel newInstance(SignUpApi signUpApi,
      TrackerPropertiesRepository trackerPropertiesRepository, AuthMonitor authMonitor,
      SessionManager sessionManager, SignUpFirebaseAnalytics firebaseAnalytics,
      AccountCreationParam param, AuthLogger authLogger, SignUpEventTracker signUpTracker,
      TemporaryIdentifiersRepository temporaryIdentifiersRepository) {
    return new AccountCreationViewModel(signUpApi, trackerPropertiesRepository, authMonitor, sessionManager, firebaseAnalytics, param, authLogger, signUpTracker, temporaryIdentifiersRepository);
  }
}
