/*
 * Builds EmailSetupViewModel instances from five dependencies: the sign-up API, the temporary
 * identifiers repository, the sign-up event tracker, the auth monitor and the Firebase analytics
 * wrapper. get resolves each provider once per call and hands the values to newInstance, which
 * calls the view model's constructor in a fixed argument order. create only wraps the five
 * providers in a new factory.
 */
package com.hubspot.android.auth.ui.signup.emailsetup;

import com.hubspot.android.auth.SignUpEventTracker;
import com.hubspot.android.auth.api.signup.SignUpApi;
import com.hubspot.android.auth.api.signup.SignUpFirebaseAnalytics;
import com.hubspot.android.auth.di.TemporaryIdentifiersRepository;
import com.hubspot.android.auth.monitor.AuthMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here: two get calls return two distinct view models, so any reuse across
 * configuration changes has to come from the caller.
 */
public final class EmailSetupViewModel_Factory implements Factory<EmailSetupViewModel> {
    private final Provider<SignUpApi> signUpApiProvider;

    private final Provider<TemporaryIdentifiersRepository> temporaryIdentifiersRepositoryProvider;

    private final Provider<SignUpEventTracker> signUpTrackerProvider;

    private final Provider<AuthMonitor> authMonitorProvider;

    private final Provider<SignUpFirebaseAnalytics> firebaseAnalyticsProvider;

    public EmailSetupViewModel_Factory(Provider<SignUpApi> signUpApiProvider,
                                       Provider<TemporaryIdentifiersRepository> temporaryIdentifiersRepositoryProvider,
                                       Provider<SignUpEventTracker> signUpTrackerProvider,
                                       Provider<AuthMonitor> authMonitorProvider,
                                       Provider<SignUpFirebaseAnalytics> firebaseAnalyticsProvider) {
        this.signUpApiProvider = signUpApiProvider;
        this.temporaryIdentifiersRepositoryProvider = temporaryIdentifiersRepositoryProvider;
        this.signUpTrackerProvider = signUpTrackerProvider;
        this.authMonitorProvider = authMonitorProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    @Override
    public EmailSetupViewModel get() {
        // Java evaluates these arguments left to right, so providers run in the order API,
        // repository, tracker, monitor, analytics; if one throws, the later ones are never asked.
        return newInstance(signUpApiProvider.get(), temporaryIdentifiersRepositoryProvider.get(), signUpTrackerProvider.get(), authMonitorProvider.get(), firebaseAnalyticsProvider.get());
    }

    public static EmailSetupViewModel_Factory create(Provider<SignUpApi> signUpApiProvider,
                                                     Provider<TemporaryIdentifiersRepository> temporaryIdentifiersRepositoryProvider,
                                                     Provider<SignUpEventTracker> signUpTrackerProvider,
                                                     Provider<AuthMonitor> authMonitorProvider,
                                                     Provider<SignUpFirebaseAnalytics> firebaseAnalyticsProvider) {
        return new EmailSetupViewModel_Factory(signUpApiProvider, temporaryIdentifiersRepositoryProvider, signUpTrackerProvider, authMonitorProvider, firebaseAnalyticsProvider);
    }

    /**
     * Static, so callers that already hold the five values can build a view model without
     * providers; the argument order must match the constructor's.
     */
    public static EmailSetupViewModel newInstance(SignUpApi signUpApi,
                                                  TemporaryIdentifiersRepository temporaryIdentifiersRepository,
                                                  SignUpEventTracker signUpTracker, AuthMonitor authMonitor,
                                                  SignUpFirebaseAnalytics firebaseAnalytics) {
        return new EmailSetupViewModel(signUpApi, temporaryIdentifiersRepository, signUpTracker, authMonitor, firebaseAnalytics);
    }
}
