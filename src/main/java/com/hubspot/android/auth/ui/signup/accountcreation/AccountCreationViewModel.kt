/*
 * Runs the account-creation flow and publishes its progress as a stream of SignUpStatus values.
 * signUp reads the injected AccountCreationParam, creates the account, submits the sign-up form,
 * then logs the new user in through SessionManager, all in one Rx pipeline. Monitor, tracker and
 * logger calls hang on the pipeline's lifecycle callbacks, and failures become a SignUpError whose
 * reason lands in SignUpStatus.Failed. onCleared clears the CompositeDisposable that holds the
 * subscription.
 */
package com.hubspot.android.auth.ui.signup.accountcreation

import androidx.lifecycle.ViewModel
import com.hubspot.android.auth.AuthLogger
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.SignUpEventTracker
import com.hubspot.android.auth.api.signup.SignUpApi.ErrorReason
import com.hubspot.android.auth.api.signup.SignUpApi
import com.hubspot.android.auth.api.signup.SignUpFirebaseAnalytics
import com.hubspot.android.auth.di.TemporaryIdentifiersRepository
import com.hubspot.android.auth.models.LoginResponse
import com.hubspot.android.auth.models.signup.Credential
import com.hubspot.android.auth.models.signup.Password
import com.hubspot.android.auth.models.signup.TemporaryIdentifier
import com.hubspot.android.auth.monitor.AuthMonitor
import com.hubspot.android.auth.repositories.TrackerPropertiesRepository
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.network.integration.environment.Hublet
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class AccountCreationViewModel @Inject constructor(
    private val signUpApi: SignUpApi,
    private val trackerPropertiesRepository: TrackerPropertiesRepository,
    private val authMonitor: AuthMonitor,
    private val sessionManager: SessionManager,
    private val firebaseAnalytics: SignUpFirebaseAnalytics,
    private val accountCreationParam: AccountCreationParam,
    private val authLogger: AuthLogger,
    private val signUpTracker: SignUpEventTracker,
    private val temporaryIdentifiersRepository: TemporaryIdentifiersRepository) : ViewModel() {
    /**
     * Runs once per ViewModel instance, so a configuration change that keeps the ViewModel does
     * not log the view again.
     */
    init {
        signUpTracker.trackSignUpView(TrackingEvents.SignUpView.ScreenEnum.CREATE)
    }

    /**
     * Idle is the starting value, Requesting is set when signUp starts, and a run ends in
     * Succeeded or Failed.
     */
    sealed class SignUpStatus {
        object Idle : SignUpStatus()
        object Requesting : SignUpStatus()
        object Succeeded : SignUpStatus()
        data class Failed(val reason: ErrorReason) : SignUpStatus()
    }

    enum class SignUpErrors : ErrorReason {
        SIGNUP_FAILED, LOGIN_FAILED, NETWORK_ERROR, UNEXPECTED_ERROR
    }

    class SignUpError(val reason: ErrorReason): Exception()

    private val disposable = CompositeDisposable()

    /**
     * New subscribers get the latest status at once; distinctUntilChanged drops repeats, and since
     * Failed is a data class, consecutive failures with the same reason count as one.
     */
    private val _signUpStatus = BehaviorSubject.createDefault<SignUpStatus>(SignUpStatus.Idle)
    val signUpStatus: Observable<SignUpStatus> = _signUpStatus.distinctUntilChanged()

    fun signUp(privacyPolicyText: String) {
        _signUpStatus.onNext(SignUpStatus.Requesting)
        val websiteUrl = accountCreationParam.websiteUrl
        val email = accountCreationParam.email
        /**
         * Null when the credential is a Google token rather than a password.
         */
        val password = (accountCreationParam.credential as? Credential.Password)?.let { Password(it.password) }
        val companyName = accountCreationParam.companyName
        val token = accountCreationParam.token
        /**
         * Both schedulers are io, so observers get status updates off the main thread.
         * Account-creation errors are tracked, then replaced by SIGNUP_FAILED; the sign-up
         * response is passed unchanged past the form submission into login. Later errors that are
         * not already SignUpError, a form-submission failure among them, are reported as
         * LOGIN_FAILED. Disposing while account creation is pending calls abandonSignUp.
         */
        disposable += signUpApi.signUp(websiteUrl, companyName, password, email, token) //create the account, which gives us the portalId
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe { authMonitor.trackSignUpStart() }
            .doOnSuccess {
                // Runs as soon as the account exists, so completion is tracked and identifiers
                // stored even if form submission or login later fails.
                trackSignupCompleted(it.hubId, it.region)
            }
            .doOnError { authMonitor.trackSignUpError(it, "${it.message}") }
            .doOnDispose { authMonitor.abandonSignUp() }
            .onErrorResumeNext { Single.error(SignUpError(SignUpErrors.SIGNUP_FAILED)) } // convert SignUp error to SignUpError
            .flatMap { portalId ->
                signUpApi.signUpFormSubmission(
                    email = accountCreationParam.email,
                    websiteUrl = accountCreationParam.websiteUrl,
                    firstName = accountCreationParam.userInformation.firstName,
                    lastName = accountCreationParam.userInformation.lastName,
                    companyName = accountCreationParam.companyName,
                    privacyPolicyText = privacyPolicyText,
                    utk = trackerPropertiesRepository.utk
                ).andThen(Single.just(portalId))

            }
            .flatMapObservable { loginUser(accountCreationParam.email, accountCreationParam.credential, it.hubId, it.region) }
            .onErrorResumeNext { error: Throwable -> Observable.error(error as? SignUpError ?: SignUpError(SignUpErrors.LOGIN_FAILED)) }
            .subscribe({
                _signUpStatus.onNext(SignUpStatus.Succeeded)
            }) {
                // The cast holds because both onErrorResumeNext steps turn every error into a
                // SignUpError.
                val status = SignUpStatus.Failed((it as SignUpError).reason)
                _signUpStatus.onNext(status)
            }
    }

    /**
     * Saves email, hubId and hublet in the repository before firing the success events.
     */
    private fun trackSignupCompleted(hubId: Int, hublet: Hublet) {
        val identifiers = TemporaryIdentifier(accountCreationParam.email, hubId, hublet)
        temporaryIdentifiersRepository.temporaryIdentifier = identifiers
        authMonitor.trackSignUpSuccess()
        signUpTracker.trackSignUpCompleted()
        signUpTracker.trackSignUpDone()
        firebaseAnalytics.logSignupCompleted()
    }

    /**
     * Logs in to the newly created portal; start, success, error and disposal are reported to the
     * monitor for the given credential.
     */
    private fun loginUser(
        email: String,
        credential: Credential,
        portalId: Int,
        hublet: Hublet
    ): Observable<LoginResponse.LoginSuccessful> {
        val sessionCredential = when (credential) {
            is Credential.Password -> SessionManager.Credential.EmailPassword(email, credential.password)
            is Credential.GoogleToken -> SessionManager.Credential.Google(credential.token)
        }

        return sessionManager.login(sessionCredential, portalId, hublet)
            .flatMap {
                // Any response that is not LoginSuccessful becomes a LOGIN_FAILED error.
                if (it is LoginResponse.LoginSuccessful) {
                    Observable.just(it)
                } else {
                    Observable.error(SignUpError(SignUpErrors.LOGIN_FAILED))
                }
            }
            .doOnSubscribe {
                authMonitor.trackSignUpLoginStart(credential)
                authLogger.logAuthEvent("Signup started log in")
            }
            .doOnNext {
                authMonitor.trackSignUpLoginSuccess(credential)
            }
            .doOnError {
                authMonitor.trackSignUpLoginError(credential, it, "${it.message}")
                authLogger.logAuthEvent("Signup failed to login after creating account")
            }
            .doOnDispose {
                authMonitor.abandonSignUpLogin(credential)
            }
    }

    /**
     * Disposes an in-flight sign-up, which fires the pipeline's abandon callbacks.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
