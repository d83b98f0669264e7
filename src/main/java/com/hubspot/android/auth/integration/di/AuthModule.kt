/*
 * Gathers the auth modules into the single Dagger module that the application graph includes, so a
 * component only has to list this one to get all of them. Besides those includes, it declares one
 * binding of its own: the app host provider, which maps the network layer's AppHostProvider onto
 * the auth implementation.
 */
package com.hubspot.android.auth.integration.di

import com.hubspot.android.auth.di.AuthInterfaceModule
import com.hubspot.android.auth.di.LoginClientModule
import com.hubspot.android.auth.di.OptionalDependencies
import com.hubspot.android.auth.di.SessionModule
import com.hubspot.android.auth.di.SessionNetworkModule
import com.hubspot.android.auth.di.SignUpClientModule
import com.hubspot.android.auth.ui.accountselection.AccountSelectionActivityModule
import com.hubspot.android.auth.ui.login.LoginActivityModule
import com.hubspot.android.auth.ui.logout.LogoutActivityModule
import com.hubspot.android.auth.ui.logout.LogoutNavigatorModule
import com.hubspot.android.auth.ui.signup.accountcreation.AccountCreationActivityModule
import com.hubspot.android.auth.ui.signup.companysetup.CompanySetupActivityModule
import com.hubspot.android.auth.ui.signup.createpassword.CreatePasswordActivityModule
import com.hubspot.android.auth.ui.signup.emailsetup.EmailSetupActivityModule
import com.hubspot.android.auth.ui.signup.emailverification.EmailVerificationActivityModule
import com.hubspot.android.auth.ui.webview.HubSpotWebViewModule
import com.hubspot.android.auth.host.AppHostProviderImpl
import com.hubspot.android.network.integration.host.AppHostProvider
import dagger.Binds
import dagger.Module

/**
 * Everything auth gives the application graph: the session, its network and sign-up clients and
 * caches, the integration the app calls, and the injectors of the login, account selection, logout and
 * sign-up screens, the auth web view and the 2FA SMS receiver.
 */
@Module(
    includes = [
        AuthInterfaceModule::class,
        LoginClientModule::class,
        OptionalDependencies::class,
        SessionModule::class,
        SessionNetworkModule::class,
        SignUpClientModule::class,
        TwoFactorModule::class,
        LoginActivityModule::class,
        AccountSelectionActivityModule::class,
        LogoutActivityModule::class,
        LogoutNavigatorModule::class,
        EmailSetupActivityModule::class,
        EmailVerificationActivityModule::class,
        CreatePasswordActivityModule::class,
        CompanySetupActivityModule::class,
        AccountCreationActivityModule::class,
        HubSpotWebViewModule::class
    ]
)
interface AuthModule {
    /**
     * No instance is built here. Wherever AppHostProvider is injected, Dagger supplies the
     * AppHostProviderImpl from the graph, with whatever scope that class declares.
     */
    @Binds
    fun bindAppHostProvider(impl: AppHostProviderImpl): AppHostProvider
}
