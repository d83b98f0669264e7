/*
 * Creates SSOStepOneViewModel from the login API, the auth monitor and the auth logger. get pulls
 * one value from each provider in that order and passes them to newInstance, which calls the
 * constructor. create only wraps the three providers.
 */
package com.hubspot.android.auth.ui.sso;

import com.hubspot.android.auth.AuthLogger;
import com.hubspot.android.auth.api.LoginApi;
import com.hubspot.android.auth.monitor.AuthMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no view model, so every get yields a distinct instance.
 */
public final class SSOStepOneViewModel_Factory implements Factory<SSOStepOneViewModel> {
    private final Provider<LoginApi> loginApiProvider;

    private final Provider<AuthMonitor> authMonitorProvider;

    private final Provider<AuthLogger> authLoggerProvider;

    public SSOStepOneViewModel_Factory(Provider<LoginApi> loginApiProvider,
                                       Provider<AuthMonitor> authMonitorProvider,
                                       Provider<AuthLogger> authLoggerProvider) {
        this.loginApiProvider = loginApiProvider;
        this.authMonitorProvider = authMonitorProvider;
        this.authLoggerProvider = authLoggerProvider;
    }

    @Override
    public SSOStepOneViewModel get() {
        return newInstance(loginApiProvider.get(), authMonitorProvider.get(), authLoggerProvider.get());
    }

    public static SSOStepOneViewModel_Factory create(Provider<LoginApi> loginApiProvider,
                                                     Provider<AuthMonitor> authMonitorProvider,
                                                     Provider<AuthLogger> authLoggerProvider) {
        return new SSOStepOneViewModel_Factory(loginApiProvider, authMonitorProvider, authLoggerProvider);
    }

    /**
     * Lets callers that already hold the three dependencies build the view model without
     * providers; argument order matches the constructor.
     */
    public static SSOStepOneViewModel newInstance(LoginApi loginApi, AuthMonitor authMonitor,
                                                  AuthLogger authLogger) {
        return new SSOStepOneViewModel(loginApi, authMonitor, authLogger);
    }
}
