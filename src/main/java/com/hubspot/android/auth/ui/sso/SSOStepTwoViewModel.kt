/*
 * Runs the second SSO step: the screen hands over cookies from a web login, and loginWithCookies
 * sends them through the session manager on an IO thread, then publishes the mapped login result
 * as DataState. Monitor calls mark the login's start when subscribed, success or error when a
 * response arrives, and abandonment on dispose. The other methods pass session cookies, user agent
 * and host values to the screen, and forward CSRF updates and screen-load tracking.
 */
package com.hubspot.android.auth.ui.sso

import com.hubspot.android.architecture.StateViewModel
import com.hubspot.android.auth.AuthLogger
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.api.LoginApi
import com.hubspot.android.auth.models.AuthException
import com.hubspot.android.auth.models.LoginResponse
import com.hubspot.android.auth.monitor.AuthMonitor
import com.hubspot.android.auth.ui.login.AuthenticationResult
import com.hubspot.android.network.integration.UserAgentInfo
import com.hubspot.android.network.integration.host.AppHostProvider
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SSOStepTwoViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    appHostProvider: AppHostProvider,
    private val authMonitor: AuthMonitor,
    private val authLogger: AuthLogger,
    private val userAgentInfo: UserAgentInfo
) : StateViewModel<SSOStepTwoViewModel.DataState>(DataState(AuthenticationResult.Initial)) {

  /**
   * Read once when the view model is constructed, so later host changes are not reflected here.
   */
  val cookieDomainUrl: String = appHostProvider.get()

  val redirectCompletionUrl: String = LoginApi.loginRedirectUrl

    fun loginWithCookies(cookieString: String, portalId: Int) {
        // State becomes Loading synchronously, before the request is subscribed.
        setState { copy(result = AuthenticationResult.Loading) }
        // Adding the subscription to onClearDisposable ties it to the view model's lifetime;
        // disposing it fires doOnDispose, which reports the SSO login as abandoned.
        onClearDisposable +=
                sessionManager
                    .loginWithSSOCookies(cookieString, portalId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { authMonitor.trackSSOLoginStart() }
                    .doOnSuccess { monitorLoginResponse(it) }
                    .doOnDispose { authMonitor.abandonSSOLogin() }
                    .doOnSuccess {
                        // Only Error responses are logged; any other response type is ignored
                        // here.
                        when (it) {
                            is LoginResponse.Error ->
                                    authLogger.logAuthEvent(action = "SSO Login Verify failed")
                            else -> {}
                        }
                    }
                    .subscribe { response ->
                        setState { copy(result = AuthenticationResult.resultForResponse(response, false, null)) }
                    }
    }

    private fun monitorLoginResponse(result: LoginResponse) {
        // The as? cast yields null for every non-Error response, so all of them count as success;
        // an error's status name is used as both the exception message and the detail.
        when (val error = result as? LoginResponse.Error) {
            null -> authMonitor.trackSSOLoginSuccess()
            else -> authMonitor.trackSSOLoginError(AuthException(error.status.name), error.status.name)
        }
    }

    fun getSessionCookies() = sessionManager.getCurrentSessionCookies()

    fun getC2lCookie() = sessionManager.getC2lCookie()

    fun updateCSRF(csrf: String?) {
        // A null csrf leaves the stored value unchanged.
        csrf?.let { sessionManager.updateCsfr(it) }
    }

    fun getUserAgent() = userAgentInfo.userAgent

    fun trackSSOScreenLoadStarted() {
        authMonitor.trackSSOScreenLoadStarted()
    }

    fun trackSSOScreenLoadFinished() {
        authMonitor.trackSSOScreenLoadFinished()
    }

    fun trackSSOScreenLoadFailed(error: Throwable, message: String) {
        authMonitor.trackSSOScreenLoadFailed(error, message)
    }

    override fun onCleared() {
        super.onCleared()
        // Each clearing of the view model reports the SSO screen load as abandoned.
        authMonitor.abandonSSOScreenLoad()
    }

    data class DataState(val result: AuthenticationResult)
}
