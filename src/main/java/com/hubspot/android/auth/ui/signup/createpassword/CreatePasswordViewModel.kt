/*
 * ViewModel for the sign-up screen reached from a confirmation email. It confirms the link's email
 * and token with the server, then checks the password the user types, first with local rules and
 * then with a leaked-password check. Two BehaviorSubjects hold the email state and the password
 * state, and viewState combines their latest values through the mapper; subscribing to viewState
 * starts both flows. getCompanySetupParam relies on a successful verification, because
 * userInformation is only set then. Every subscription goes into one CompositeDisposable, which
 * onCleared clears.
 */
package com.hubspot.android.auth.ui.signup.createpassword

import androidx.lifecycle.ViewModel
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.SignUpEventTracker
import com.hubspot.android.auth.api.signup.SignUpApi
import com.hubspot.android.auth.di.TemporaryIdentifiersRepository
import com.hubspot.android.auth.models.signup.Credential
import com.hubspot.android.auth.models.signup.UserInformation
import com.hubspot.android.auth.monitor.AuthMonitor
import com.hubspot.android.auth.ui.signup.companysetup.CompanySetupParam
import com.hubspot.android.auth.ui.signup.createpassword.CreatePasswordViewModel.EmailValidationState.AlreadyLoggedIn
import com.hubspot.android.auth.ui.signup.createpassword.CreatePasswordViewModel.EmailValidationState.EmailValidated
import com.hubspot.android.auth.ui.signup.createpassword.CreatePasswordViewModel.EmailValidationState.ErrorValidatingEmail
import com.hubspot.android.auth.ui.signup.createpassword.CreatePasswordViewModel.EmailValidationState.UnrecoverableError
import com.hubspot.android.auth.ui.signup.createpassword.CreatePasswordViewModel.EmailValidationState.ValidatingEmail
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.url.KnowledgeBaseUrlBuilder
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

class CreatePasswordViewModel @Inject constructor(
    private val signUpApi: SignUpApi,
    private val createPasswordParam: CreatePasswordParam,
    private val sessionManager: SessionManager,
    viewStateMapper: CreatePasswordViewStateMapper,
    private val signUpTracker: SignUpEventTracker,
    private val authMonitor: AuthMonitor,
    temporaryIdentifiersRepository: TemporaryIdentifiersRepository,
    private val knowledgeBaseUrlBuilder: KnowledgeBaseUrlBuilder,
) : ViewModel() {
    init {
        // Only link-based params carry an email; for any other param the stored value is set to
        // null.
        temporaryIdentifiersRepository.unverifiedEmail = (createPasswordParam as? CreatePasswordParam.LinkParameters)?.email

        signUpTracker.trackSignUpView(TrackingEvents.SignUpView.ScreenEnum.COMPLETE_VERIFICATION)
    }

    private val disposable = CompositeDisposable()

    /**
     * Holds the running password pipeline so that a new subscription to viewState can dispose it
     * before starting another, leaving one pipeline writing to passwordValidationState.
     */
    private var passwordValidationDisposable: Disposable? = null

    /**
     * Assigned only when completeVerification succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userInformation: UserInformation

    /**
     * Starts at "" so the pipeline publishes an all-false state at once.
     */
    private val passwordSubject = BehaviorSubject.createDefault("")

    /**
     * Has no default, so viewState emits nothing until startEmailValidation pushes a first state.
     */
    private val emailValidationState = BehaviorSubject.create<EmailValidationState>()
    private val passwordValidationState = BehaviorSubject.createDefault(PasswordValidationState())

    val viewState: Observable<CreatePasswordViewState>

    init {
        viewState = Observables.combineLatest(
            emailValidationState,
            passwordValidationState,
            viewStateMapper::mapViewState
        )
            .doOnSubscribe {
                // Runs on every subscription, so each new subscriber starts another verification
                // request and restarts the password pipeline.
                startEmailValidation()
                startValidatingPassword()
            }
    }

    private fun startEmailValidation() {
        // An existing session wins, and no verification request is made.
        if (sessionManager.isAuthenticated) {
            emailValidationState.onNext(AlreadyLoggedIn)
        } else if (createPasswordParam is CreatePasswordParam.LinkParameters) {
            validateEmail(
                email = createPasswordParam.email,
                token = createPasswordParam.token
            )
        } else {
            // Without link parameters there is no email or token to verify, so retry ends here
            // again.
            emailValidationState.onNext(UnrecoverableError)
        }
    }

    private fun startValidatingPassword() {
        passwordValidationDisposable?.dispose()

        // Example: typing "Abcdefg1" publishes a state with all four local flags true at once. If
        // no other value arrives within 500 ms, checkLeakedPassword runs and its result is copied
        // into passwordValidation. Input such as "abc" publishes its partial flags but never
        // reaches the API.
        passwordValidationDisposable = passwordSubject
            .distinctUntilChanged()
            .map { password ->
                validatePassword(password)
            }
            .doOnNext { state ->
                passwordValidationState.onNext(state)
            }
            .filter { state ->
                state.isFormValid
            }
            .debounce(500, TimeUnit.MILLISECONDS, Schedulers.computation())
            .flatMapSingle { state ->
                signUpApi.checkLeakedPassword(password = state.password)
                    .map { result ->
                        state.copy(
                            passwordValidation = result
                        )
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state ->
                    if (state.password == passwordSubject.value) {
                        // Drops a server result for a password the user has since changed, e.g. a
                        // result for "Abcdefg1" that arrives after "Abcdefg12" was typed.
                        passwordValidationState.onNext(state)
                    }
                },
                { exception ->
                    Logger.logException(
                        exception,
                        From.AUTH,
                        "Error validating password"
                    )
                }
            )
            .also { disposable.add(it) }
    }

    /**
     * Re-runs only the email branch. The outcome is AlreadyLoggedIn, a new verification request,
     * or UnrecoverableError, depending on session and param.
     */
    fun retry() {
        signUpTracker.trackSignUpRetryConfirmEmail()

        startEmailValidation()
    }

    private fun validateEmail(email: String, token: String) {
        // Published before the request so the view can show progress; each call adds a new
        // subscription to disposable.
        emailValidationState.onNext(ValidatingEmail)

        disposable += signUpApi.completeVerification(
            email = email,
            token = token
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Start, success, error and abandon events bracket the request. Abandon fires only
                // if the subscription is disposed before it finishes, for example by onCleared.
                authMonitor.trackSignUpCompleteVerificationStart()
            }
            .doOnSuccess { response ->
                authMonitor.trackSignUpCompleteVerificationSuccess()
            }
            .doOnError { error ->
                authMonitor.trackSignUpCompleteVerificationError(error, error.message.orEmpty())
            }
            .doOnDispose {
                authMonitor.trackSignUpCompleteVerificationAbandon()
            }.subscribe(
                { response ->
                    userInformation = response.userInformation
                    // The previous step is tracked here, once the user has opened this screen from the confirmation email
                    signUpTracker.trackSignUpStepComplete(
                        TrackingEvents.SignUpStepCompleted.ScreenEnum.COMPLETE_VERIFICATION,
                        2
                    )

                    // The password form becomes usable only after verification, so its view is
                    // tracked here.
                    signUpTracker.trackSignUpView(TrackingEvents.SignUpView.ScreenEnum.PASSWORD)
                    // The cast holds because validateEmail is only called from the LinkParameters
                    // branch.
                    emailValidationState.onNext(
                        EmailValidated(
                            (createPasswordParam as CreatePasswordParam.LinkParameters).email,
                            response.userInformation
                        )
                    )
                },
                {
                    // A recoverable state, from which retry can start a new request.
                    emailValidationState.onNext(ErrorValidatingEmail)
                }
            )
    }

    fun setPassword(password: String) {
        // The subject keeps the latest value, so a later resubscription validates it again.
        passwordSubject.onNext(password)
    }

    /**
     * Any character outside ASCII letters counts as special, including digits and spaces. Example:
     * "password1" has length 9, a lowercase letter and a special character ('1'), but no uppercase
     * letter, so isFormValid is false.
     */
    private fun validatePassword(password: String): PasswordValidationState {
        return PasswordValidationState(
            password = password,
            passwordIsAtLeastEightChars = password.length >= 8,
            passwordContainsUpperCaseChar = Regex("[A-Z]").containsMatchIn(password),
            passwordContainsLowerCaseChar = Regex("[a-z]").containsMatchIn(password),
            passwordContainsSpecialChar = Regex("""[^a-zA-Z]""").containsMatchIn(password)
        )
    }

    fun getPasswordLeakSupportUrl(): String {
        return knowledgeBaseUrlBuilder.getLocalizedKnowledgeBaseUrl("account/security-and-passwords")
    }

    /**
     * Requires LinkParameters and a successful verification, otherwise the cast or the lateinit
     * read throws. The password comes from the last published state, and isPasswordValid is not
     * checked here.
     */
    fun getCompanySetupParam(): CompanySetupParam {
        return CompanySetupParam(
            (createPasswordParam as CreatePasswordParam.LinkParameters).email,
            createPasswordParam.token,
            userInformation,
            Credential.Password(passwordValidationState.value!!.password)
        )
    }

    /**
     * Step 3 follows step 2, which is tracked when verification succeeds.
     */
    fun trackStepCompleted() {
        signUpTracker.trackSignUpStepComplete(
            TrackingEvents.SignUpStepCompleted.ScreenEnum.PASSWORD,
            3
        )
    }

    override fun onCleared() {
        // Disposes every subscription; a verification request still in flight reports an abandon
        // event.
        disposable.clear()
        super.onCleared()
    }

    /**
     * States the mapper receives, together with the password state, to build the view.
     */
    sealed class EmailValidationState {
        object AlreadyLoggedIn : EmailValidationState()
        object ValidatingEmail : EmailValidationState()
        object ErrorValidatingEmail : EmailValidationState()
        object UnrecoverableError : EmailValidationState()
        data class EmailValidated(val email: String, val userInformation: UserInformation) :
            EmailValidationState()
    }

    data class PasswordValidationState(
        val password: String = "",
        val passwordValidation: SignUpApi.ValidationResult = SignUpApi.ValidationResult.Undetermined,
        val passwordIsAtLeastEightChars: Boolean = false,
        val passwordContainsUpperCaseChar: Boolean = false,
        val passwordContainsLowerCaseChar: Boolean = false,
        val passwordContainsSpecialChar: Boolean = false
    ) {
        /**
         * Covers only the local rules; the server's leak result is separate, in isPasswordValid.
         */
        val isFormValid: Boolean
            get() = passwordIsAtLeastEightChars &&
                passwordContainsUpperCaseChar &&
                passwordContainsLowerCaseChar &&
                passwordContainsSpecialChar

        /**
         * Undetermined until the leak check returns, and reset to it on every new local state.
         */
        val isPasswordValid: Boolean
            get() = passwordValidation == SignUpApi.ValidationResult.Valid
    }
}
