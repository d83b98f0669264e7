/*
 * Constructs EmailVerificationViewModel from the verification parameter, the sign-up API, the
 * sign-up event tracker and the auth monitor. get draws one value from each provider and passes
 * them to newInstance, which calls the constructor with the parameter first. create only wraps the
 * four providers.
 */
package com.hubspot.android.auth.ui.signup.emailverification;

import com.hubspot.android.auth.SignUpEventTracker;
import com.hubspot.android.auth.api.signup.SignUpApi;
import com.hubspot.android.auth.monitor.AuthMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No caching: every get call returns a new view model.
 */
public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
    private final Provider<EmailVerificationParam> emailVerificationParamProvider;

    private final Provider<SignUpApi> signUpApiProvider;

    private final Provider<SignUpEventTracker> signUpTrackerProvider;

    private final Provider<AuthMonitor> authMonitorProvider;

    public EmailVerificationViewModel_Factory(
            Provider<EmailVerificationParam> emailVerificationParamProvider,
            Provider<SignUpApi> signUpApiProvider, Provider<SignUpEventTracker> signUpTrackerProvider,
            Provider<AuthMonitor> authMonitorProvider) {
        this.emailVerificationParamProvider = emailVerificationParamProvider;
        this.signUpApiProvider = signUpApiProvider;
        this.signUpTrackerProvider = signUpTrackerProvider;
        this.authMonitorProvider = authMonitorProvider;
    }

    @Override
    public EmailVerificationViewModel get() {
        // The parameter provider is called first; if it throws, for example on a null from the
        // module, no API, tracker or monitor value is requested.
        return newInstance(emailVerificationParamProvider.get(), signUpApiProvider.get(), signUpTrackerProvider.get(), authMonitorProvider.get());
    }

    public static EmailVerificationViewModel_Factory create(
            Provider<EmailVerificationParam> emailVerificationParamProvider,
            Provider<SignUpApi> signUpApiProvider, Provider<SignUpEventTracker> signUpTrackerProvider,
            Provider<AuthMonitor> authMonitorProvider) {
        return new EmailVerificationViewModel_Factory(emailVerificationParamProvider, signUpApiProvider, signUpTrackerProvider, authMonitorProvider);
    }

    /**
     * Static path that bypasses providers; arguments must follow the constructor's order,
     * parameter first and monitor last.
     */
    public static EmailVerificationViewModel newInstance(EmailVerificationParam emailVerificationParam,
                                                         SignUpApi signUpApi, SignUpEventTracker signUpTracker,
                                                         AuthMonitor authMonitor) {
        return new EmailVerificationViewModel(emailVerificationParam, signUpApi, signUpTracker, authMonitor);
    }
}
