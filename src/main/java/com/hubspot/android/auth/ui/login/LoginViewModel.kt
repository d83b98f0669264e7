/*
 * Backs a login screen: the typed username and password live in subjects that drive the validation
 * and login-enabled streams, and every sign-in path ends in submitLogin, which calls
 * sessionManager.login on the io scheduler. Each login response is reported to authMonitor and
 * authLogger, then turned into an AuthenticationResult on authenticatingResult, which the screen
 * observes. submitLogin emits Loading before subscribing, so the button state changes before the
 * request starts. Disposing the login subscriptions, such as in onCleared, abandons both monitor
 * tasks.
 */
package com.hubspot.android.auth.ui.login

import androidx.lifecycle.ViewModel
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.hubspot.android.auth.AuthLogger
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.models.AuthException
import com.hubspot.android.auth.models.LoginResponse
import com.hubspot.android.auth.models.LoginStatus
import com.hubspot.android.auth.models.UserInfo
import com.hubspot.android.auth.monitor.AuthMonitor
import com.hubspot.android.monitoring.SystemTaskCompleteStatus
import com.hubspot.android.monitoring.SystemTaskCompleteStatus.DOMAIN_ERROR
import com.hubspot.android.monitoring.SystemTaskCompleteStatus.EXTRA_STEP_REQUIRED
import com.hubspot.android.monitoring.SystemTaskCompleteStatus.SUCCESS
import com.hubspot.util.extensions.isEmail
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class LoginViewModel @Inject constructor(
        private val sessionManager: SessionManager,
        private val authMonitor: AuthMonitor,
        private val authLogger: AuthLogger
) : ViewModel() {

    /**
     * A negative value means no portal is chosen; selectedPortalId then yields "", and toIntOrNull
     * turns that into null for sessionManager.login.
     */
    var portalId: Int = -1
    private val disposable = CompositeDisposable()

    internal val loadingSmartlock = BehaviorSubject.createDefault(true)

    internal val username: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * A function reference: calling it pushes the text into username, which updates
     * usernameValidation and loginEnabled.
     */
    val onUsernameChanged = username::onNext

    internal val password: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val onPasswordChanged = password::onNext

    private val _passwordVisible = BehaviorSubject.createDefault(false)
    val passwordVisible: Observable<Boolean>
        get() = _passwordVisible

    /**
     * An empty field stays UNDETERMINED so an untouched input is not shown as wrong; the text is
     * trimmed before the email check, matching the trim in usernamePasswordLoginClicked, and
     * distinctUntilChanged emits only when the status changes.
     */
    val usernameValidation: Observable<ValidationStatus> = username.map {
        when {
            it.isEmpty() -> ValidationStatus.UNDETERMINED
            it.trim().isEmail() -> ValidationStatus.VALID
            else -> ValidationStatus.INVALID
        }
    }.distinctUntilChanged()

    val passwordValidation: Observable<ValidationStatus> = password.map {
        when {
            it.isEmpty() -> ValidationStatus.UNDETERMINED
            // Length is counted untrimmed, so "abc12" is INVALID and "abc123" is VALID.
            it.length >= 6 -> ValidationStatus.VALID
            else -> ValidationStatus.INVALID
        }
    }.distinctUntilChanged()

    /**
     * Starts at Initial, becomes Loading in submitLogin, then the mapped login result, or Success
     * from completeLogin; reset puts it back to Initial.
     */
    val authenticatingResult: BehaviorSubject<AuthenticationResult> =
            BehaviorSubject.createDefault<AuthenticationResult>(AuthenticationResult.Initial)

    val loginEnabled: Observable<Boolean> = Observables.combineLatest(
            usernameValidation,
            passwordValidation,
            authenticatingResult
    ) { usernameValidation, passwordValidation, result ->
        val validInputs = usernameValidation == ValidationStatus.VALID &&
                passwordValidation == ValidationStatus.VALID
        // Stays true while Loading even if the inputs turn invalid; for example, a valid email
        // with password "abc" gives false at Initial but true during Loading.
        validInputs || result is AuthenticationResult.Loading
    }.distinctUntilChanged()


    fun reset() {
        authenticatingResult.onNext(AuthenticationResult.Initial)
    }

    fun googleLoginClicked(signInAccount: GoogleSignInAccount) {
        authLogger.logAuthEvent("User pressed google login")
        // Requires the account to carry an email and an id token; the !! operators throw
        // NullPointerException when either is null.
        val smartLockCredential = SmartLockCredential(
                id = signInAccount.email!!,
                name = signInAccount.email!!,
                accountType = "https://accounts.google.com"
        )
        submitLogin(SessionManager.Credential.Google(signInAccount.idToken!!), smartLockCredential)
    }

    fun loginWithOneTap(credential: SignInCredential) {
        val googleToken = credential.googleIdToken
        val id = credential.id
        val password = credential.password
        // A stored password pair wins over a Google token; when neither is present the call does
        // nothing and logs nothing.
        if (id != null && password != null) {
            loginWithOneTap(id, password)
        } else if (googleToken != null) {
            loginWithOneTap(googleToken)
        }
    }

    private fun loginWithOneTap(token: String) {
        authLogger.logAuthEvent("Used one tap with Google")
        submitLogin(SessionManager.Credential.Google(token))
    }

    private fun loginWithOneTap(email: String, password: String) {
        authLogger.logAuthEvent("Used one tap with password")
        // One-tap and smart lock logins pass no SmartLockCredential, so the response tracking
        // marks them with isSmartLock true.
        submitLogin(SessionManager.Credential.EmailPassword(email, password, selectedPortalId))
    }

    fun usernamePasswordLoginClicked() {
        authLogger.logAuthEvent("User pressed login")
        // The !! cannot fail because both subjects start with "". Only the email is trimmed, and
        // the password is sent exactly as typed.
        val email = username.value!!.trim()
        val password = password.value!!
        val smartLockCredential = SmartLockCredential(
                id = email,
                password = password
        )
        submitLogin(SessionManager.Credential.EmailPassword(email, password, selectedPortalId), smartLockCredential)
    }

    fun loginWithSmartLock(signInAccount: GoogleSignInAccount) {
        authLogger.logAuthEvent("Used smart lock with Google")
        submitLogin(SessionManager.Credential.Google(signInAccount.idToken!!))
    }

    fun loginWithSmartLock(email: String, password: String) {
        authLogger.logAuthEvent("Used smart lock with password")
        submitLogin(SessionManager.Credential.EmailPassword(email, password, selectedPortalId))
    }

    /**
     * portalId 42 gives "42", and -1 gives "".
     */
    private val selectedPortalId get() = if (portalId >= 0) portalId.toString() else ""

    fun togglePassVisibility() {
        // value is never null here because the subject starts with false.
        _passwordVisible.onNext(_passwordVisible.value!!.not())
    }

    private fun submitLogin(credential: SessionManager.Credential,
                            smartLockCredential: SmartLockCredential? = null) {
        // Emitted synchronously, before the network call, so loginEnabled and the screen see
        // Loading at once.
        authenticatingResult.onNext(AuthenticationResult.Loading)
        // doOnSubscribe records the start of the request, and doOnNext records each response, with
        // smartLockCredential == null marking the smart lock and one-tap flows. doOnDispose
        // abandons the monitor tasks if this subscription is disposed, for example by onCleared.
        disposable += sessionManager.login(credential, selectedPortalId.toIntOrNull())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { trackLoginRequest(credential) }
                .doOnNext { trackLoginResponse(credential, it, smartLockCredential == null) }
                .doOnDispose(::abandonLoginTasks)
                .subscribe {
                    // The cast gives null for Google credentials, so resultForResponse only gets
                    // email/password data for that flow.
                    authenticatingResult.onNext(
                            AuthenticationResult.resultForResponse(
                                    it,
                                    credential is SessionManager.Credential.Google,
                                    smartLockCredential,
                                    credential as? SessionManager.Credential.EmailPassword
                            )
                    )
                }
    }

    /**
     * True only when there is more than one account and none matches portalId. With accounts for
     * portals 1 and 2, portalId -1 gives true and portalId 2 gives false; a single account always
     * gives false.
     */
    fun shouldNavigateToAccountSelection(): Boolean {
        return sessionManager.getAccounts().orEmpty().size > 1 &&
                sessionManager.getAccounts()?.find { it.portalId == portalId } == null
    }

    private fun trackLoginRequest(credential: SessionManager.Credential) {
        if (credential is SessionManager.Credential.EmailPassword) {
            authMonitor.trackUserNamePasswordLoginStart()
        } else if (credential is SessionManager.Credential.Google) {
            authMonitor.trackGoogleLoginStart()
        }
    }

    /**
     * errorStatus is added only for Error responses; method is "" for any other credential type.
     * The event is labelled with the response's simple class name.
     */
    private fun trackNewRelic(credential: SessionManager.Credential, response: LoginResponse?, isSmartLock: Boolean) {
        val details = mutableMapOf<String, String>()
        if (response is LoginResponse.Error) {
            details["errorStatus"] = response.status.toString()
        }
        details["isSmartLock"] = isSmartLock.toString()
        details["method"] = when (credential) {
            is SessionManager.Credential.Google -> "Google"
            is SessionManager.Credential.EmailPassword -> "EmailPassword"
            else -> ""
        }
        authLogger.logAuthEvent("Login response", response?.javaClass?.simpleName, details)
    }

    private fun trackLoginResponse(credential: SessionManager.Credential, response: LoginResponse, isSmartLock: Boolean) {
        trackSystemTask(credential, response)
        trackNewRelic(credential, response, isSmartLock)
    }

    /**
     * The listed Error statuses are business outcomes, so they go through trackLoginSuccess with
     * DOMAIN_ERROR instead of being counted as failures; unlisted statuses and unknown response
     * kinds are tracked as errors.
     */
    private fun trackSystemTask(credential: SessionManager.Credential, response: LoginResponse) {
        when (response) {
            is LoginResponse.LoginSuccessful -> {
                // Several accounts still count as SUCCESS; the reason only notes that account
                // selection follows.
                trackLoginSuccess(credential, if (response.accounts.size > 1) "Account selection required" else null)
            }
            is LoginResponse.TwoFactorRequired -> trackLoginSuccess(credential, "Two factor login enforced", EXTRA_STEP_REQUIRED)
            is LoginResponse.SSORequired -> trackLoginSuccess(credential, "SSO Login required", EXTRA_STEP_REQUIRED)
            is LoginResponse.SuspiciousUserMustConfirm -> trackLoginSuccess(credential, "Suspicious user must confirm", EXTRA_STEP_REQUIRED)
            is LoginResponse.Error -> {
                when (response.status) {
                    // The same INVALID_USER status is reported as "Invalid Google Account" for
                    // Google credentials.
                    LoginStatus.INVALID_USER -> trackLoginSuccess(credential, "Invalid user".takeIf { credential is SessionManager.Credential.EmailPassword }
                            ?: "Invalid Google Account", DOMAIN_ERROR)
                    LoginStatus.INVALID_PASSWORD -> trackLoginSuccess(credential, "Invalid password", DOMAIN_ERROR)
                    LoginStatus.GOOGLE_LOGIN_REQUIRED -> trackLoginSuccess(credential, "Google login required", DOMAIN_ERROR)
                    LoginStatus.NO_PORTALS -> trackLoginSuccess(credential, "No portals", DOMAIN_ERROR)
                    LoginStatus.IDLE_USER -> trackLoginSuccess(credential, "Idle user", DOMAIN_ERROR)
                    LoginStatus.PASSWORD_LEAK -> trackLoginSuccess(credential, "Password leak", DOMAIN_ERROR)
                    LoginStatus.UPDATE_PASSWORD -> trackLoginSuccess(credential, "Update password", DOMAIN_ERROR)
                    LoginStatus.SUSPICIOUS_ACTIVITY -> trackLoginSuccess(credential, "Suspicious activity", DOMAIN_ERROR)
                    else -> trackLoginError(credential, response.status.name)
                }
            }
            else -> trackLoginError(credential, response.toString())
        }
    }

    /**
     * status defaults to SUCCESS; a credential that is neither EmailPassword nor Google is not
     * tracked.
     */
    private fun trackLoginSuccess(credential: SessionManager.Credential, reason: String?, status: SystemTaskCompleteStatus = SUCCESS) {
        if (credential is SessionManager.Credential.EmailPassword) {
            authMonitor.trackUserNamePasswordLoginSuccess(reason, status)
        } else if (credential is SessionManager.Credential.Google) {
            authMonitor.trackGoogleLoginSuccess(reason, status)
        }
    }

    /**
     * A null reason becomes "" for both the exception message and the reason text.
     */
    private fun trackLoginError(credential: SessionManager.Credential, reason: String?) {
        if (credential is SessionManager.Credential.EmailPassword) {
            authMonitor.trackUserNamePasswordLoginError(AuthException(reason.orEmpty()), reason.orEmpty())
        } else if (credential is SessionManager.Credential.Google) {
            authMonitor.trackGoogleLoginError(AuthException(reason.orEmpty()), reason.orEmpty())
        }
    }

    /**
     * Abandons both flows whatever kind of login was running.
     */
    private fun abandonLoginTasks() {
        authMonitor.abandonGoogleLogin()
        authMonitor.abandonUserNamePasswordLogin()
    }

    override fun onCleared() {
        // Disposing the pending login runs abandonLoginTasks through its doOnDispose.
        disposable.clear()
        super.onCleared()
    }

    /**
     * Called once the smart lock save finishes, and only then publishes Success.
     */
    fun finishedSavingSmartLock(userInfo: UserInfo) {
        completeLogin(userInfo)
    }

    private fun completeLogin(userInfo: UserInfo) {
        authenticatingResult.onNext(AuthenticationResult.Success(userInfo))
    }

    enum class ValidationStatus {
        UNDETERMINED, VALID, INVALID
    }

    /**
     * id holds the email; the email/password flow sets password, while the Google flow sets name
     * and accountType.
     */
    data class SmartLockCredential(
            val id: String,
            val name: String? = null,
            val password: String? = null,
            val accountType: String? = null
    )

}
