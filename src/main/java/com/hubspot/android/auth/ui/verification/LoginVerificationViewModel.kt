/*
 * Drives the screen where a user enters a verification code sent by email to finish an
 * email-and-password login. Each screen state is pushed into a BehaviorSubject that the UI
 * observes. Two actions exist: resending the code through LoginApi and logging in with the code
 * through SessionManager. Both actions first clear the shared CompositeDisposable, so starting one
 * cancels any request still in flight. The login flow also reports start, outcome or abandonment
 * to AuthMonitor.
 */
package com.hubspot.android.auth.ui.verification

import androidx.lifecycle.ViewModel
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.api.LoginApi
import com.hubspot.android.auth.models.AuthException
import com.hubspot.android.auth.models.LoginResponse
import com.hubspot.android.auth.models.LoginStatus
import com.hubspot.android.auth.models.UserInfo
import com.hubspot.android.auth.monitor.AuthMonitor
import com.hubspot.android.auth.ui.LoginError
import com.hubspot.android.auth.ui.login.AuthenticationResult
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.SystemTaskCompleteStatus
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class LoginVerificationViewModel @Inject constructor(
    private val loginApi: LoginApi,
    private val sessionManager: SessionManager,
    private val authMonitor: AuthMonitor,
    private val params: LoginVerificationFragment.LoginVerificationParams
) : ViewModel() {

    /**
     * Holds at most one live request, because each action clears it before subscribing anew.
     */
    private val disposable = CompositeDisposable()

    /**
     * A BehaviorSubject replays the latest state to each new subscriber, so a recreated view sees
     * the current state. It starts at Initial.
     */
    private val _viewState: BehaviorSubject<ViewState> = BehaviorSubject.createDefault(ViewState.Initial)
    val viewState: Observable<ViewState> = _viewState

    val email = params.email
    val password = params.password

    fun resendEmail() {
        // Clearing here disposes a pending login, which fires that login's doOnDispose and records
        // it as abandoned.
        disposable.clear()
        _viewState.onNext(ViewState.Resending)
        disposable += loginApi.sendSuspiciousLoginConfirmationCode(
            email,
            password
        ).subscribeOn(Schedulers.io())
            .subscribe({
                _viewState.onNext(ViewState.ResendSuccess)
            }, {
                _viewState.onNext(ViewState.ResendError)
                Logger.logException(it, From.AUTH, "Error sending suspicious login confirmation code")
            })
    }

    fun login(verificationCode: String) {
        // Any earlier resend or login is disposed first, so a late reply from it can no longer
        // overwrite the state set below.
        disposable.clear()
        _viewState.onNext(ViewState.LoginInProgress)
        // The hooks below fire in this order: start on subscribe, outcome tracking on each
        // response, abandonment on dispose, and error tracking with the error message (or an empty
        // reason if there is none).
        disposable += sessionManager.login(
            SessionManager.Credential.EmailPasswordWithVerificationCode(
                email = email,
                password = password,
                verificationCode = verificationCode,
                portalId = params.portalId?.toString()
            )
        )
            .doOnSubscribe { authMonitor.trackLoginVerificationCodeStart() }
            .doOnNext(::trackSystemTask)
            .doOnDispose { authMonitor.abandonLoginVerificationCode() }
            .doOnError { trackLoginError(it.message.orEmpty()) }
            .subscribeOn(Schedulers.io())
            .subscribe { response ->
                val result = AuthenticationResult.resultForResponse(
                    response,
                    isGoogle = false,
                    smartlockCredential = null
                )
                // SSORequired is turned into a LoginError that carries the email. Any result type
                // not matched here becomes LoginError.Unknown.
                when (result) {
                    is AuthenticationResult.Success -> _viewState.onNext(ViewState.LoginSuccess(result.userInfo))
                    is AuthenticationResult.SSORequired -> _viewState.onNext(ViewState.ErrorLogin(LoginError.SSORequired(email)))
                    is AuthenticationResult.Error -> _viewState.onNext(ViewState.ErrorLogin(result.error))
                    else -> _viewState.onNext(ViewState.ErrorLogin(LoginError.Unknown))
                }
            }
    }

    /**
     * Expected domain outcomes are reported as success with a reason and DOMAIN_ERROR status, and
     * other outcomes as errors. For example, EXPIRED_VERIFICATION_CODE reports success with
     * "Expired verification code" and DOMAIN_ERROR, while VERIFICATION_CODE_LOGIN_NOT_ALLOWED
     * reports an error.
     */
    private fun trackSystemTask(response: LoginResponse) {
        when (response) {
            is LoginResponse.LoginSuccessful -> {
                // A successful login has no reason and SUCCESS status.
                trackLoginSuccess(reason = null, status = SystemTaskCompleteStatus.SUCCESS)
            }
            is LoginResponse.Error -> {
                when (response.status) {
                    LoginStatus.INVALID_VERIFICATION_CODE ->
                        trackLoginSuccess("Invalid verification code", SystemTaskCompleteStatus.DOMAIN_ERROR)
                    LoginStatus.NO_PORTALS ->
                        trackLoginSuccess("User doesn't have portals", SystemTaskCompleteStatus.DOMAIN_ERROR)
                    LoginStatus.TWO_FACTOR_ENFORCED_ON_HUB ->
                        trackLoginSuccess("2FA enforced", SystemTaskCompleteStatus.DOMAIN_ERROR)
                    LoginStatus.VERIFICATION_CODE_LOGIN_WITHOUT_EXISTING_CODE ->
                        trackLoginSuccess(
                            "Verification code login without existing code",
                            SystemTaskCompleteStatus.DOMAIN_ERROR
                        )
                    LoginStatus.VERIFICATION_CODE_LOGIN_NOT_ALLOWED ->
                        trackLoginError("Verification code not allowed")
                    LoginStatus.EXPIRED_VERIFICATION_CODE ->
                        trackLoginSuccess("Expired verification code", SystemTaskCompleteStatus.DOMAIN_ERROR)
                    else -> trackLoginError(response.status.name)
                }
            }
            is LoginResponse.SSORequired -> {
                trackLoginSuccess("SSO Login required", SystemTaskCompleteStatus.DOMAIN_ERROR)
            }
            else -> {
                // Response types not matched above are reported as errors, with their toString
                // text as the reason.
                trackLoginError(response.toString())
            }
        }
    }

    private fun trackLoginSuccess(reason: String?, status: SystemTaskCompleteStatus) {
        authMonitor.trackLoginVerificationCodeSuccess(reason, status)
    }

    private fun trackLoginError(reason: String) {
        // The same reason string becomes both the AuthException message and the reason passed
        // alongside it.
        authMonitor.trackLoginVerificationCodeError(AuthException(reason), reason)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here also fires a pending login's doOnDispose, so leaving the screen mid-login
        // is tracked as abandoned.
        disposable.clear()
    }

    /**
     * Resend and login each have their own states, so the UI can tell a failed resend apart from a
     * failed login.
     */
    sealed class ViewState {
        object Initial : ViewState()
        object Resending : ViewState()
        object ResendError : ViewState()
        object ResendSuccess : ViewState()
        object LoginInProgress : ViewState()
        data class ErrorLogin(val error: LoginError) : ViewState()
        data class LoginSuccess(val userInfo: UserInfo) : ViewState()
    }
}
