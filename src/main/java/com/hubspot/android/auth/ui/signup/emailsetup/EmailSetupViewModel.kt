/*
 * Drives a sign-up screen that collects a first name, last name and email, or takes the user
 * through Google sign-in instead. Typed text goes into BehaviorSubjects, and viewState combines
 * them with a debounced server email check and a Google-in-progress flag into one state for the
 * screen to render. Subscribing to viewState is what starts the email check, and onCleared tears
 * it down along with any running Google call. The Google path verifies the account's token with
 * the server, then either emits a CompanySetupParam on navigateToCompanySetup or posts a dialog
 * error through a LiveEvent. Tracking and monitoring calls mark each step.
 */
package com.hubspot.android.auth.ui.signup.emailsetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.auth.R
import com.hubspot.android.auth.SignUpEventTracker
import com.hubspot.android.auth.SupportedLanguage
import com.hubspot.android.auth.api.signup.SignUpApi
import com.hubspot.android.auth.api.signup.SignUpFirebaseAnalytics
import com.hubspot.android.auth.di.TemporaryIdentifiersRepository
import com.hubspot.android.auth.getCurrentLanguage
import com.hubspot.android.auth.models.AuthException
import com.hubspot.android.auth.models.signup.Credential
import com.hubspot.android.auth.models.signup.UserInformation
import com.hubspot.android.auth.monitor.AuthMonitor
import com.hubspot.android.auth.ui.GoogleSignInException
import com.hubspot.android.auth.ui.signup.companysetup.CompanySetupParam
import com.hubspot.android.auth.ui.signup.emailverification.EmailVerificationParam
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.SystemTaskCompleteStatus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class EmailSetupViewModel @Inject constructor(
    private val signUpApi: SignUpApi,
    private val temporaryIdentifiersRepository: TemporaryIdentifiersRepository,
    private val signUpTracker: SignUpEventTracker,
    private val authMonitor: AuthMonitor,
    firebaseAnalytics: SignUpFirebaseAnalytics
) : ViewModel() {

    /**
     * The snapshot the screen renders; as a data class it has value equality, so
     * distinctUntilChanged in viewState drops repeated identical states.
     */
    data class EmailSetupViewState(
        val firstNameValidation: SignUpApi.ValidationResult,
        val lastNameValidation: SignUpApi.ValidationResult,
        val emailValidation: SignUpApi.ValidationResult,
        val googleSignUpInProgress: Boolean
    ) {
        /**
         * True only when all three results are Valid, so an Undetermined email, such as while a
         * check is pending, keeps the form invalid.
         */
        fun isFormValid() =
            emailValidation is SignUpApi.ValidationResult.Valid &&
                firstNameValidation is SignUpApi.ValidationResult.Valid &&
                lastNameValidation is SignUpApi.ValidationResult.Valid
    }

    /**
     * Runs once per ViewModel instance, so these start and view events fire once for each
     * ViewModel.
     */
    init {
        signUpTracker.trackSignUpInitiated()
        signUpTracker.trackSignUpViewed()
        signUpTracker.trackSignUpView(TrackingEvents.SignUpView.ScreenEnum.VERIFIED_USER_INFO)
        firebaseAnalytics.logAppSignupStarted()
    }

    private val disposables = CompositeDisposable()
    /**
     * Each input subject starts with an empty string, so combineLatest can emit at once and the
     * value!! reads below always find a value.
     */
    private val firstNameSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    private val lastNameSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    private val emailSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    private val googleSignUpInProgress: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)
    /**
     * Held apart from disposables so startValidatingEmail can replace the running check without
     * touching the Google call.
     */
    private var emailValidationDisposable: Disposable? = null
    /**
     * Holds the latest server verdict on the email and is reset to Undetermined on each new email
     * before the check runs.
     */
    private val emailValidationSubject = BehaviorSubject.createDefault<SignUpApi.ValidationResult>(
        SignUpApi.ValidationResult.Undetermined
    )
    /**
     * Path prefix for the legal URLs: "br/" for PTBR, nothing for EN, and otherwise the language
     * identifier plus a slash. It is computed once, when the ViewModel is built.
     */
    private val lang =
        when (getCurrentLanguage()) {
            SupportedLanguage.PTBR -> "br/"
            SupportedLanguage.EN -> ""
            else -> "${getCurrentLanguage().identifier}/"
        }

    /**
     * Emits as soon as it is subscribed, because all four sources have defaults. Names are checked
     * only for emptiness: typing "A" as the first name turns firstNameValidation from Undetermined
     * to Valid. Each new subscriber triggers startValidatingEmail, which replaces any running
     * email check.
     */
    val viewState = Observables.combineLatest(
        emailValidationSubject,
        firstNameSubject,
        lastNameSubject,
        googleSignUpInProgress
    ) { emailValidation, firstNameSubject, lastNameSubject, googleSignUp ->
        EmailSetupViewState(
            emailValidation = emailValidation,
            firstNameValidation = when {
                firstNameSubject.isEmpty() -> SignUpApi.ValidationResult.Undetermined
                else -> SignUpApi.ValidationResult.Valid
            },
            lastNameValidation = when {
                lastNameSubject.isEmpty() -> SignUpApi.ValidationResult.Undetermined
                else -> SignUpApi.ValidationResult.Valid
            },
            googleSignUpInProgress = googleSignUp
        )
    }.distinctUntilChanged().doOnSubscribe { startValidatingEmail() }

    /**
     * As a BehaviorSubject it replays the last CompanySetupParam to a subscriber that arrives
     * late, such as a recreated screen.
     */
    private val _navigateToCompanySetup = BehaviorSubject.create<CompanySetupParam>()
    val navigateToCompanySetup: Observable<CompanySetupParam> = _navigateToCompanySetup

    /**
     * Dialog errors go through a LiveEvent, which the screen observes through the LiveData
     * returned below.
     */
    private val errorDialogMessages = LiveEvent<GoogleDialogError>()
    fun observeErrorDialogMessages(): LiveData<GoogleDialogError> = errorDialogMessages

    private fun startValidatingEmail() {
        // Disposing the previous chain keeps at most one email check running, whichever subscriber
        // started it.
        emailValidationDisposable?.dispose()

        // Each email first marks the result Undetermined. Empty emails stop there, and only an
        // email left unchanged for 500 ms is sent to the server on the io scheduler. The inner
        // filter discards a response whose email no longer matches the current subject value, so a
        // slow reply for "a@b" cannot overwrite the state after the user has typed "a@bc".
        emailValidationDisposable =
            emailSubject.doOnNext { emailValidationSubject.onNext(SignUpApi.ValidationResult.Undetermined) }
                .filter {
                    it.isNotEmpty()
                }
                .debounce(500, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(Schedulers.io())
                .flatMap { email ->
                    signUpApi.validateEmail(email).filter { email == emailSubject.value }
                }.subscribe({ emailValidationSubject.onNext(it) }, {
                    // An error ends this chain, so no further checks run until viewState is
                    // subscribed again.
                    Logger.logException(it, From.AUTH, "Error validating email")
                })
    }

    /**
     * With PTBR the path becomes "br/terms-of-service"; with EN it is just "terms-of-service".
     */
    fun getTermsUrl() = "https://legal.vendor.example/${lang}terms-of-service"

    fun getPrivacyUrl() = "https://legal.vendor.example/${lang}privacy-policy"

    fun setEmail(email: String) {
        emailSubject.onNext(email)
    }

    fun setFirstName(firstName: String) {
        this.firstNameSubject.onNext(firstName)
    }

    fun setLastName(lastName: String) {
        this.lastNameSubject.onNext(lastName)
    }

    /**
     * Stores the typed email as unverified for later steps, whereas the Google path stores the
     * email returned by the server.
     */
    fun trackStepCompleted() {
        temporaryIdentifiersRepository.unverifiedEmail = emailSubject.value!!
        signUpTracker.trackSignUpStarted()
        signUpTracker.trackSignUpStepComplete(
            TrackingEvents.SignUpStepCompleted.ScreenEnum.VERIFIED_USER_INFO, 1
        )
    }

    /**
     * Reads the current subject values; because the subjects start with empty strings, these reads
     * find a value even if nothing was typed.
     */
    fun getEmailVerificationParam() =
        EmailVerificationParam(
            firstName = firstNameSubject.value!!,
            lastName = lastNameSubject.value!!,
            email = emailSubject.value!!
        )

    fun googleSignUpClicked() = signUpTracker.trackGoogleSignUpClick()

    /**
     * On success the task result is passed on. On failure the task exception is wrapped in
     * GoogleSignInException so that its status code can pick a message.
     */
    fun googleAccountSelected(googleLoginResult: Task<GoogleSignInAccount>) {
        signUpTracker.trackSignUpView(TrackingEvents.SignUpView.ScreenEnum.GOOGLE_OAUTH)

        if (googleLoginResult.isSuccessful) {
            googleLoginSuccess(googleLoginResult.result!!)
        } else {
            handleGoogleLoginError(GoogleSignInException.fromGoogleException(googleLoginResult.exception))
        }
    }

    private fun googleLoginSuccess(signInAccount: GoogleSignInAccount) {
        // Raises the in-progress flag in viewState; doOnTerminate lowers it when the call succeeds
        // or fails.
        googleSignUpInProgress.onNext(true)
        // The server receives the Google ID token, or an empty string when the account has none.
        // Monitoring side effects live in the doOn operators, while the subscribe block only
        // routes the result to navigation or a dialog. Results are observed on the main thread,
        // which the LiveEvent value assignments need.
        disposables += signUpApi.googleVerification(signInAccount.idToken.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                authMonitor.trackSignUpInitiateGoogleVerificationStart()
            }
            .doOnSuccess {
                // Only Success records the verified email in the repository. AccountAlreadyExists
                // counts as a domain error, and every other result type is reported as an error
                // named after its class.
                when (it) {
                    is SignUpApi.GoogleVerificationResult.Success -> {
                        temporaryIdentifiersRepository.unverifiedEmail = it.email
                        authMonitor.trackSignUpInitiateGoogleVerificationSuccess(status = SystemTaskCompleteStatus.SUCCESS)
                    }
                    is SignUpApi.GoogleVerificationResult.AccountAlreadyExists -> {
                        authMonitor.trackSignUpInitiateGoogleVerificationSuccess(
                            reason = "AccountAlreadyExists",
                            status = SystemTaskCompleteStatus.DOMAIN_ERROR
                        )
                    }
                    else -> {
                        authMonitor.trackSignUpInitiateGoogleVerificationError(
                            AuthException(it::class.java.simpleName),
                            it::class.java.simpleName
                        )
                    }
                }
            }
            .doOnError {
                authMonitor.trackSignUpInitiateGoogleVerificationError(
                    it,
                    it.message.orEmpty()
                )
            }
            .doOnDispose {
                // Fires when onCleared clears the container while the call is still running.
                // doOnTerminate does not fire in that case, so the in-progress flag keeps its last
                // value.
                authMonitor.trackSignUpInitiateGoogleVerificationAbandon()
            }
            .doOnTerminate {
                googleSignUpInProgress.onNext(false)
            }
            .subscribe({

                // On Success, the same ID token sent for verification is passed on as the
                // credential for company setup.
                when (it) {
                    is SignUpApi.GoogleVerificationResult.Success -> {
                        _navigateToCompanySetup.onNext(
                            getCompanySetupParam(
                                signInAccount.idToken.orEmpty(),
                                it
                            )
                        )
                    }
                    is SignUpApi.GoogleVerificationResult.AccountAlreadyExists ->
                        errorDialogMessages.value = GoogleDialogError.AccountAlreadyExists

                    is SignUpApi.GoogleVerificationResult.NetworkError ->
                        errorDialogMessages.value =
                            GoogleDialogError.GenericError(R.string.login_noInternetError)

                    is SignUpApi.GoogleVerificationResult.UnexpectedError ->
                        errorDialogMessages.value =
                            GoogleDialogError.GenericError(R.string.login_unknownError)
                }
            }, {
                // Reached only when the call itself fails, and no dialog is shown on this path.
                Logger.logException(
                    it,
                    From.AUTH,
                    "Error verifying google account"
                )
            })
    }

    private fun handleGoogleLoginError(signInException: GoogleSignInException) {
        // Status codes 15 and 7 show the no-internet message, 12501 shows nothing, and any other
        // code shows the generic unknown-error message.
        when (signInException.statusCode) {
            15, 7 ->
                errorDialogMessages.value =
                    GoogleDialogError.GenericError(R.string.login_noInternetError)
            12501 ->
                Unit /* user cancelled, do nothing */
            else ->
                errorDialogMessages.value =
                    GoogleDialogError.GenericError(R.string.login_unknownError)
        }
        // Logged for every status code, including the one that shows no dialog.
        Logger.logException(signInException, From.AUTH, "login", mapOf("flow" to "signup"))
    }

    /**
     * Builds the next step's parameters from the server result, carrying the server's email
     * verification token and company domain.
     */
    private fun getCompanySetupParam(
        googleToken: String,
        googleSignUpVerificationResult: SignUpApi.GoogleVerificationResult.Success
    ) =
        CompanySetupParam(
            email = googleSignUpVerificationResult.email,
            token = googleSignUpVerificationResult.emailVerificationToken,
            userInformation = UserInformation(
                firstName = googleSignUpVerificationResult.firstName,
                lastName = googleSignUpVerificationResult.lastName
            ),
            credential = Credential.GoogleToken(googleToken),
            companyDomain = googleSignUpVerificationResult.companyDomain
        )

    override fun onCleared() {
        emailValidationDisposable?.dispose()
        // clear() disposes the Google call, which triggers the abandon event if it is still
        // running. emailValidationDisposable is disposed separately because it is not in the
        // container.
        disposables.clear()
        super.onCleared()
    }
}
