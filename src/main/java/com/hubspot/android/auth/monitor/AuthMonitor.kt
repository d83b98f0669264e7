/*
 * Times each login, sign-up, account-change and screen-load step as a SystemTask reported through
 * the injected MonitoringLogger. Each step owns one nullable field that holds its task while it
 * runs. A start method builds a task, starts it and stores it. Later a success, error or abandon
 * method reports the outcome on that task and sets the field back to null. Every task comes from
 * one private factory that always tags the AUTH module and differs only in the SystemTaskType it
 * is given.
 */
package com.hubspot.android.auth.monitor

import com.hubspot.android.auth.models.signup.Credential
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskCompleteStatus
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType

import javax.inject.Inject

/**
 * Keeps at most one task per step. The stored tasks are ordinary mutable state inside this
 * instance, so callers must start and end a step on the same AuthMonitor.
 */
class AuthMonitor @Inject constructor(private val monitoringLogger: MonitoringLogger) {

    /**
     * Holds the login task while it runs and is null otherwise. The same rule holds for every
     * publish field below. If a start is called again before an outcome, the field is overwritten
     * and the earlier task can no longer be ended from this class.
     */
    var publishUserNamePasswordLogin: SystemTask? = null
    var publishLoginVerificationCode: SystemTask? = null
    var publishGoogleLogin: SystemTask? = null
    var publishFetchSSOUrl: SystemTask? = null
    var publishSSOLogin: SystemTask? = null
    var publishSignUp: SystemTask? = null
    var publishSignUpLogin: SystemTask? = null
    var publishSignUpGoogleLogin: SystemTask? = null
    var publishSignUpInitiateVerification: SystemTask? = null
    var publishSignUpInitiateGoogleVerification: SystemTask? = null
    var publishSignUpCompleteVerification: SystemTask? = null
    var publishChangeAccount: SystemTask? = null

    /**
     * Screen-load fields follow the same lifecycle as the publish fields, but their tasks are
     * created with SystemTaskType.SCREEN_LOAD.
     */
    var screenLoadSSO: SystemTask? = null
    var screenLoadAccountSelection: SystemTask? = null

    fun trackUserNamePasswordLoginStart() {
        // Builds the task and starts it before storing it, so the field never holds a task that
        // has not been started.
        publishUserNamePasswordLogin = createAndStartPublishSystemTask(name = "login-username-password")
    }

    /**
     * status has no default, so every caller must choose the completion status. reason is optional
     * and is passed through to complete unchanged.
     */
    fun trackUserNamePasswordLoginSuccess(
        reason: String? = null,
        status: SystemTaskCompleteStatus
    ) {
        // The safe call makes this a no-op when no start came first or the step has already ended.
        publishUserNamePasswordLogin?.complete(reason, status = status)
        // Clearing the field makes later success, error or abandon calls do nothing, so only the
        // first outcome is reported.
        publishUserNamePasswordLogin = null
    }

    /**
     * Passes the throwable and message to fail, then clears the field exactly as the success path
     * does.
     */
    fun trackUserNamePasswordLoginError(error: Throwable, message: String) {
        publishUserNamePasswordLogin?.fail(error, message)
        publishUserNamePasswordLogin = null
    }

    /**
     * For steps the user leaves without a result. The task reports abandon instead of success or
     * failure.
     */
    fun abandonUserNamePasswordLogin() {
        publishUserNamePasswordLogin?.abandon()
        publishUserNamePasswordLogin = null
    }

    fun trackGoogleLoginStart() {
        publishGoogleLogin = createAndStartPublishSystemTask(name = "login-google")
    }

    /**
     * Works like the username/password success method: the caller's reason and status go straight
     * into complete.
     */
    fun trackGoogleLoginSuccess(
        reason: String? = null,
        status: SystemTaskCompleteStatus
    ) {
        publishGoogleLogin?.complete(reason, status = status)
        publishGoogleLogin = null
    }

    fun trackGoogleLoginError(error: Throwable, message: String) {
        publishGoogleLogin?.fail(error, message)
        publishGoogleLogin = null
    }

    fun abandonGoogleLogin() {
        publishGoogleLogin?.abandon()
        publishGoogleLogin = null
    }

    fun trackFetchSSOUrlStart() {
        publishFetchSSOUrl = createAndStartPublishSystemTask(name = "login-sso-fetch-url")
    }

    /**
     * The trailing comma after status is only syntax and does not change the signature compared
     * with the other success methods.
     */
    fun trackFetchSSOUrlSuccess(
        reason: String? = null,
        status: SystemTaskCompleteStatus,
    ) {
        publishFetchSSOUrl?.complete(reason, status = status)
        publishFetchSSOUrl = null
    }

    fun trackFetchSSOUrlError(error: Throwable, message: String) {
        publishFetchSSOUrl?.fail(error, message)
        publishFetchSSOUrl = null
    }

    fun abandonFetchSSOUrl() {
        publishFetchSSOUrl?.abandon()
        publishFetchSSOUrl = null
    }

    fun trackSSOLoginStart() {
        publishSSOLogin = createAndStartPublishSystemTask(name = "login-sso")
    }

    /**
     * Unlike the methods above, this calls complete with no arguments, so the caller cannot supply
     * a reason or status here.
     */
    fun trackSSOLoginSuccess() {
        publishSSOLogin?.complete()
        publishSSOLogin = null
    }

    fun trackSSOLoginError(error: Throwable, message: String) {
        publishSSOLogin?.fail(error, message)
        publishSSOLogin = null
    }

    fun abandonSSOLogin() {
        publishSSOLogin?.abandon()
        publishSSOLogin = null
    }

    fun trackLoginVerificationCodeStart() {
        // Stored in its own field, so a verification-code task can run alongside the
        // username/password login task without touching it.
        publishLoginVerificationCode = createAndStartPublishSystemTask(name = "login-verification-code")
    }

    fun trackLoginVerificationCodeSuccess(
        reason: String? = null,
        status: SystemTaskCompleteStatus
    ) {
        publishLoginVerificationCode?.complete(reason, status = status)
        publishLoginVerificationCode = null
    }

    fun trackLoginVerificationCodeError(error: Throwable, message: String) {
        publishLoginVerificationCode?.fail(error, message)
        publishLoginVerificationCode = null
    }

    fun abandonLoginVerificationCode() {
        publishLoginVerificationCode?.abandon()
        publishLoginVerificationCode = null
    }

    fun trackSignUpStart() {
        publishSignUp = createAndStartPublishSystemTask(name = "signup")
    }

    fun trackSignUpSuccess() {
        publishSignUp?.complete()
        publishSignUp = null
    }

    fun trackSignUpError(error: Throwable, message: String) {
        publishSignUp?.fail(error, message)
        publishSignUp = null
    }

    fun abandonSignUp() {
        publishSignUp?.abandon()
        publishSignUp = null
    }

    /**
     * The credential type decides which of two fields receives the task. Password sign-ups use
     * "signup-login" and Google token sign-ups use "signup-login-google", so the two are tracked
     * separately.
     */
    fun trackSignUpLoginStart(credential: Credential) {
        when (credential) {
            is Credential.Password -> publishSignUpLogin = createAndStartPublishSystemTask(name = "signup-login")
            is Credential.GoogleToken -> publishSignUpGoogleLogin = createAndStartPublishSystemTask(name = "signup-login-google")
        }
    }

    /**
     * The outcome methods branch on the credential again. The caller must pass the same credential
     * kind used at start. Otherwise the other field is acted on and the started task stays stored.
     */
    fun trackSignUpLoginSuccess(credential: Credential) {
        when (credential) {
            is Credential.Password -> {
                publishSignUpLogin?.complete()
                publishSignUpLogin = null
            }
            is Credential.GoogleToken -> {
                publishSignUpGoogleLogin?.complete()
                publishSignUpGoogleLogin = null
            }
        }
    }

    fun trackSignUpLoginError(credential: Credential, error: Throwable, message: String) {
        when (credential) {
            is Credential.Password -> {
                publishSignUpLogin?.fail(error, message)
                publishSignUpLogin = null
            }
            is Credential.GoogleToken -> {
                publishSignUpGoogleLogin?.fail(error, message)
                publishSignUpGoogleLogin = null
            }
        }
    }

    /**
     * Abandons only the field that matches the credential kind and leaves the other sign-up login
     * task as it is.
     */
    fun abandonSignUpLogin(credential: Credential) {
        when (credential) {
            is Credential.Password -> {
                publishSignUpLogin?.abandon()
                publishSignUpLogin = null
            }
            is Credential.GoogleToken -> {
                publishSignUpGoogleLogin?.abandon()
                publishSignUpGoogleLogin = null
            }
        }
    }

    /**
     * The verification steps end with ...Abandon instead of abandon..., but they clear their field
     * in the same way.
     */
    fun trackSignUpInitiateVerificationStart() {
        publishSignUpInitiateVerification = createAndStartPublishSystemTask(name = "signup-initiate-verification")
    }

    fun trackSignUpInitiateVerificationSuccess() {
        publishSignUpInitiateVerification?.complete()
        publishSignUpInitiateVerification = null
    }

    fun trackSignUpInitiateVerificationError(error: Throwable, message: String) {
        publishSignUpInitiateVerification?.fail(error, message)
        publishSignUpInitiateVerification = null
    }

    fun trackSignUpInitiateVerificationAbandon() {
        publishSignUpInitiateVerification?.abandon()
        publishSignUpInitiateVerification = null
    }

    fun trackSignUpInitiateGoogleVerificationStart() {
        publishSignUpInitiateGoogleVerification = createAndStartPublishSystemTask(name = "signup-initiate-google-verification")
    }

    /**
     * The Google verification success takes a reason and status, while the plain verification
     * success further down takes none.
     */
    fun trackSignUpInitiateGoogleVerificationSuccess(
        reason: String? = null,
        status: SystemTaskCompleteStatus
    ) {
        publishSignUpInitiateGoogleVerification?.complete(reason, status = status)
        publishSignUpInitiateGoogleVerification = null
    }

    fun trackSignUpInitiateGoogleVerificationError(error: Throwable, message: String) {
        publishSignUpInitiateGoogleVerification?.fail(error, message)
        publishSignUpInitiateGoogleVerification = null
    }

    fun trackSignUpInitiateGoogleVerificationAbandon() {
        publishSignUpInitiateGoogleVerification?.abandon()
        publishSignUpInitiateGoogleVerification = null
    }

    fun trackSignUpCompleteVerificationStart() {
        publishSignUpCompleteVerification = createAndStartPublishSystemTask(name = "signup-complete-verification")
    }

    fun trackSignUpCompleteVerificationSuccess() {
        publishSignUpCompleteVerification?.complete()
        publishSignUpCompleteVerification = null
    }

    fun trackSignUpCompleteVerificationError(error: Throwable, message: String) {
        publishSignUpCompleteVerification?.fail(error, message)
        publishSignUpCompleteVerification = null
    }

    fun trackSignUpCompleteVerificationAbandon() {
        publishSignUpCompleteVerification?.abandon()
        publishSignUpCompleteVerification = null
    }

    fun trackChangeAccountStart() {
        publishChangeAccount = createAndStartPublishSystemTask(name = "change-account")
    }

    fun trackChangeAccountSuccess() {
        publishChangeAccount?.complete()
        publishChangeAccount = null
    }

    fun trackChangeAccountError(error: Throwable, message: String) {
        publishChangeAccount?.fail(error, message)
        publishChangeAccount = null
    }

    fun abandonChangeAccount() {
        publishChangeAccount?.abandon()
        publishChangeAccount = null
    }

    /**
     * Screen-load tracking for the SSO web view is separate from the publishSSOLogin task, so the
     * two can run and end independently.
     */
    fun trackSSOScreenLoadStarted() {
        screenLoadSSO = createAndStartScreenLoadSystemTask(name = "login-sso-webview")
    }

    fun trackSSOScreenLoadFinished() {
        screenLoadSSO?.complete()
        screenLoadSSO = null
    }

    fun trackSSOScreenLoadFailed(error: Throwable, message: String) {
        screenLoadSSO?.fail(error, message)
        screenLoadSSO = null
    }

    fun abandonSSOScreenLoad() {
        screenLoadSSO?.abandon()
        screenLoadSSO = null
    }

    fun trackChangeAccountScreenLoadStarted() {
        // Shares the name "change-account" with publishChangeAccount. The two tasks are told apart
        // only by their SystemTaskType.
        screenLoadAccountSelection = createAndStartScreenLoadSystemTask(name = "change-account")
    }

    fun trackChangeAccountScreenLoadFinished() {
        screenLoadAccountSelection?.complete()
        screenLoadAccountSelection = null
    }

    fun trackChangeAccountScreenLoadFailed(error: Throwable, message: String) {
        screenLoadAccountSelection?.fail(error, message)
        screenLoadAccountSelection = null
    }

    fun abandonChangeAccountScreenLoad() {
        screenLoadAccountSelection?.abandon()
        screenLoadAccountSelection = null
    }

    /**
     * Used by every publish start method. The type is fixed to PUBLISH.
     */
    private fun createAndStartPublishSystemTask(name: String) =
        createAndStartSystemTask(name, SystemTaskType.PUBLISH)

    /**
     * Used only by the two screen-load start methods. The type is fixed to SCREEN_LOAD.
     */
    private fun createAndStartScreenLoadSystemTask(name: String) =
        createAndStartSystemTask(name, SystemTaskType.SCREEN_LOAD)

    /**
     * Every task gets the AUTH module and the same monitoringLogger, so all auth tasks report
     * through one logger.
     */
    private fun createAndStartSystemTask(name: String, type: SystemTaskType): SystemTask {
        val task = SystemTask(
            type = type,
            name = name,
            module = SystemTaskModule.AUTH,
            monitoringLogger = monitoringLogger
        )

        // start runs here, before the task is returned and stored, so every non-null field holds a
        // task that has already been started.
        task.start()

        return task
    }
}
