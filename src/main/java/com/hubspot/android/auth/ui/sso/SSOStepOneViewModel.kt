/*
 * Holds the state for the first step of SSO sign-in: the email typed so far and the result of
 * looking up where that email should sign in. Screens push input through setEmail, then call
 * ssoLogin, which marks the result Loading, asks LoginApi on the IO scheduler and stores either an
 * SSO URL with its CSRF token and portal, or an SsoError. Each response is also reported to
 * AuthMonitor and AuthLogger before it reaches the state. reset returns everything to
 * initialState.
 */
package com.hubspot.android.auth.ui.sso

import com.hubspot.android.architecture.StateViewModel
import com.hubspot.android.auth.AuthLogger
import com.hubspot.android.auth.api.LoginApi
import com.hubspot.android.auth.models.AuthException
import com.hubspot.android.auth.models.SsoError
import com.hubspot.android.auth.models.SsoResponse
import com.hubspot.android.auth.monitor.AuthMonitor
import com.hubspot.android.monitoring.SystemTaskCompleteStatus
import com.hubspot.util.extensions.isEmail
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Every change goes through setState, so observers always see a whole DataState.
 */
class SSOStepOneViewModel @Inject constructor(
    private val loginApi: LoginApi,
    private val authMonitor: AuthMonitor,
    private val authLogger: AuthLogger
) : StateViewModel<SSOStepOneViewModel.DataState>(initialState) {
    data class DataState(
        val email: String,
        val ssoUrlResult: SSOResult,
    ) {
        val emailIsValid = email.isEmail()
    }

    /**
     * The result moves from Initial to Loading when ssoLogin starts, then to Success or Error when
     * the response arrives.
     */
    sealed class SSOResult {
        object Initial : SSOResult()
        object Loading : SSOResult()
        data class Success(
            val ssoUrl: String,
            val csrfToken: String,
            val portalId: Int
        ) : SSOResult()

        data class Error(val error: SsoError) : SSOResult()
    }

    companion object {
        /**
         * Used both as the starting state and by reset.
         */
        val initialState =
            DataState(
                email = "",
                ssoUrlResult = SSOResult.Initial
            )
    }

    fun reset() {
        // This does not dispose a request in flight, so its later response can still be written
        // into the fresh state.
        setState {
            initialState
        }
    }

    fun setEmail(email: String) {
        setState { this.copy(email = email) }
    }

    fun ssoLogin(portalId: String = "") {
        // Loading is set before the request is built, so the screen can react at once.
        setState { copy(ssoUrlResult = SSOResult.Loading) }
        authLogger.logAuthEvent("SSO Fetching URLs")
        // The email is read from the state now, so a later setEmail does not change this request.
        onClearDisposable += loginApi.ssoLogin(portalId, state.email)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { authMonitor.trackFetchSSOUrlStart() }
                .doOnNext {
                    // The specific error branches match by comparing with a newly built Error. Any
                    // status not listed falls through to the generic branch.
                    when (it) {
                        is SsoResponse.Success -> authMonitor.trackFetchSSOUrlSuccess(
                            status = SystemTaskCompleteStatus.SUCCESS
                        )

                        SsoResponse.Error(SsoError.SAML_ERROR) -> authMonitor.trackFetchSSOUrlSuccess(
                            "SSO not configured for this user",
                            SystemTaskCompleteStatus.DOMAIN_ERROR
                        )
                        // Counted as a success because the lookup worked and the user only has to
                        // choose a portal.
                        SsoResponse.Error(SsoError.SSO_MULTIPLE_PORTALS) -> authMonitor.trackFetchSSOUrlSuccess(
                            "User with multiple SSO portals",
                            SystemTaskCompleteStatus.SUCCESS
                        )

                        SsoResponse.Error(SsoError.INVALID_USER_OR_NO_PERMISSIONS) -> authMonitor.trackFetchSSOUrlSuccess(
                            "Invalid user for SSO",
                            SystemTaskCompleteStatus.DOMAIN_ERROR
                        )

                        SsoResponse.Error(SsoError.IDLE_USER) -> authMonitor.trackFetchSSOUrlSuccess(
                            "Idle user",
                            SystemTaskCompleteStatus.DOMAIN_ERROR
                        )

                        SsoResponse.Error(SsoError.PASSWORD_LEAK) -> authMonitor.trackFetchSSOUrlSuccess(
                            "Password leak",
                            SystemTaskCompleteStatus.DOMAIN_ERROR
                        )

                        SsoResponse.Error(SsoError.UPDATE_PASSWORD) -> authMonitor.trackFetchSSOUrlSuccess(
                            "Update password",
                            SystemTaskCompleteStatus.DOMAIN_ERROR
                        )

                        SsoResponse.Error(SsoError.SUSPICIOUS_ACTIVITY) -> authMonitor.trackFetchSSOUrlSuccess(
                            "Suspicious activity",
                            SystemTaskCompleteStatus.DOMAIN_ERROR
                        )

                        is SsoResponse.Error -> {
                            // Only unlisted statuses are reported as failures, with the status
                            // name as both the exception text and the reason.
                            authMonitor.trackFetchSSOUrlError(
                                AuthException(it.status.name),
                                it.status.name
                            )
                            authLogger.logAuthEvent("Failed to fetch SSO URL")
                        }
                    }

                }
                .doOnDispose { authMonitor.abandonFetchSSOUrl() }
                .subscribe {
                    // Monitoring above runs first. This step only turns the response into a state
                    // result.
                    val result = when (it) {
                        is SsoResponse.Success -> {
                            SSOResult.Success(
                                ssoUrl = it.redirectUrl,
                                csrfToken = it.csrfToken,
                                portalId = it.portalId
                            )
                        }

                        is SsoResponse.Error -> SSOResult.Error(it.status)
                    }
                    // Only the result changes, so an email edited during the request is kept.
                    setState {
                        copy(
                            ssoUrlResult = result
                        )
                    }
                }
    }
}
