/*
 * Exposes the auth screens and session operations to outside callers through one AuthIntegration
 * object that only delegates to the injected SessionManager, SessionRepository and
 * TemporaryIdentifiersRepository. The intent getters build intents for the account-selection,
 * sign-up and login activities. The login methods turn SessionManager's streams into Completables
 * that report only completion or error. Pending sign-up data is read directly from the repository.
 * The provider has no scope annotation, so each injection gets a new object wrapping the same
 * collaborators.
 */
package com.hubspot.android.auth.di

import android.content.Context
import android.content.Intent
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.integration.AuthIntegration
import com.hubspot.android.auth.models.signup.TemporaryIdentifier
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.auth.ui.accountselection.AccountSelectionActivity
import com.hubspot.android.auth.ui.login.LoginActivity
import com.hubspot.android.auth.ui.signup.emailsetup.EmailSetupActivity
import com.hubspot.android.network.integration.environment.Hublet
import dagger.Module
import dagger.Provides
import io.reactivex.Completable

@Module
class AuthInterfaceModule {

    @Provides
    fun provideLoginIntentProvider(
            sessionManager: SessionManager,
            sessionRepository: SessionRepository,
            temporaryIdentifiersRepository: TemporaryIdentifiersRepository
    ): AuthIntegration = object: AuthIntegration {

        override fun getAccountSelectionActivityIntent(context: Context): Intent =
                Intent(context, AccountSelectionActivity::class.java)

        override fun getSignUpActivityIntent(context: Context): Intent =
                EmailSetupActivity.getIntent(context)

        override fun getLoginActivityIntent(context: Context): Intent =
                Intent(context, LoginActivity::class.java)

        // Emitted values are dropped by ignoreElements, while completion and errors still reach
        // the subscriber.
        override fun login(email: String, password: String, portalId: Int): Completable =
                sessionManager
                        .login(SessionManager.Credential.EmailPassword(email, password))
                        .doOnNext {
                            // The portal id is written only when the login stream emits, so a
                            // failed login or one that emits nothing keeps the previous portal id.
                            sessionRepository.currentPortalId = portalId
                        }
                        .ignoreElements()

        // Unlike the email and password login, the portal id and hublet go straight to
        // SessionManager and nothing is written to SessionRepository here.
        override fun loginWithCookies(api: String, csrf: String, portalId: Int, hublet: Hublet): Completable =
                sessionManager
                        .loginWithCookies(api, csrf, portalId, hublet)
                        .ignoreElements()

        override fun getUnverifiedEmail(): String? =
                temporaryIdentifiersRepository.unverifiedEmail

        override fun getTemporaryIdentifier(): TemporaryIdentifier? =
                temporaryIdentifiersRepository.temporaryIdentifier

        // Being authenticated is not enough on its own: a user who has logged in but has no portal
        // selected counts as an inactive session.
        override fun isSessionActive(): Boolean =
                sessionManager.isAuthenticated && sessionManager.hasPortalSelected

        override fun resumeSession() =
                sessionManager.onResumeSession()

        override fun logout() =
                sessionManager.logout()

    }

}
