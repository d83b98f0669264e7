/*
 * Builds SSOStepTwoViewModel from a session manager, an app host provider, the auth monitor, the
 * auth logger and user-agent information. get queries the five providers in constructor order and
 * passes the results to newInstance, which calls the constructor. create only wraps the providers
 * in a new factory. Unlike the step-one factory, it takes no login API but a session manager plus
 * host and user-agent data.
 */
package com.hubspot.android.auth.ui.sso;

import com.hubspot.android.auth.AuthLogger;
import com.hubspot.android.auth.SessionManager;
import com.hubspot.android.auth.monitor.AuthMonitor;
import com.hubspot.android.network.integration.UserAgentInfo;
import com.hubspot.android.network.integration.host.AppHostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from the providers: each get returns a new view model.
 */
public final class SSOStepTwoViewModel_Factory implements Factory<SSOStepTwoViewModel> {
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Two layers here: this field is a javax.inject Provider whose get returns an AppHostProvider,
     * and that returned object is what newInstance receives.
     */
    private final Provider<AppHostProvider> appHostProvider;

    private final Provider<AuthMonitor> authMonitorProvider;

    private final Provider<AuthLogger> authLoggerProvider;

    private final Provider<UserAgentInfo> userAgentInfoProvider;

    public SSOStepTwoViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
                                       Provider<AppHostProvider> appHostProvider,
                                       Provider<AuthMonitor> authMonitorProvider,
                                       Provider<AuthLogger> authLoggerProvider,
                                       Provider<UserAgentInfo> userAgentInfoProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.appHostProvider = appHostProvider;
        this.authMonitorProvider = authMonitorProvider;
        this.authLoggerProvider = authLoggerProvider;
        this.userAgentInfoProvider = userAgentInfoProvider;
    }

    @Override
    public SSOStepTwoViewModel get() {
        // Every provider is resolved on each call, left to right; one that throws stops the build
        // before later ones are asked.
        return newInstance(sessionManagerProvider.get(), appHostProvider.get(), authMonitorProvider.get(), authLoggerProvider.get(), userAgentInfoProvider.get());
    }

    public static SSOStepTwoViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
                                                     Provider<AppHostProvider> appHostProvider,
                                                     Provider<AuthMonitor> authMonitorProvider,
                                                     Provider<AuthLogger> authLoggerProvider,
                                                     Provider<UserAgentInfo> userAgentInfoProvider) {
        return new SSOStepTwoViewModel_Factory(sessionManagerProvider, appHostProvider, authMonitorProvider, authLoggerProvider, userAgentInfoProvider);
    }

    /**
     * Argument order matters: SessionManager first and UserAgentInfo last, matching the
     * constructor.
     */
    public static SSOStepTwoViewModel newInstance(SessionManager sessionManager,
                                                  AppHostProvider appHostProvider,
                                                  AuthMonitor authMonitor, AuthLogger authLogger,
                                                  UserAgentInfo userAgentInfo) {
        return new SSOStepTwoViewModel(sessionManager, appHostProvider, authMonitor, authLogger, userAgentInfo);
    }
}
