/*
 * Drives the sign-up step where a user enters first name, last name and email, or picks Google
 * sign-up instead. Once the session loads, the activity binds the layout and gets
 * EmailSetupViewModel. It then feeds every field edit to the view model and renders each emitted
 * view state into field validation, button enablement and a progress bar. Google sign-up notifies
 * the view model, checks Play Services, signs out the cached Google account, launches the sign-in
 * intent and hands the result back through onActivityResult. The view model's navigation stream
 * opens company setup, and its error messages open dialogs.
 */
package com.hubspot.android.auth.ui.signup.emailsetup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.auth.R
import com.hubspot.android.auth.api.signup.SignUpApi
import com.hubspot.android.auth.databinding.ActivitySignUpEmailSetupBinding
import com.hubspot.android.auth.integration.AuthIntegration
import com.hubspot.android.auth.ui.GoogleSignInClientGetter
import com.hubspot.android.auth.ui.signup.FieldValidationMapper
import com.hubspot.android.auth.ui.signup.companysetup.CompanySetupActivity
import com.hubspot.android.auth.ui.signup.emailverification.EmailVerificationActivity
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.input.TextInputField
import com.hubspot.util.extensions.appendWithSpan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class EmailSetupActivity : HsActivity<EmailSetupViewModel>() {

    companion object {

        /**
         * Matched in onActivityResult to route the Google sign-in result to the view model.
         */
        private const val RC_GOOGLE_LOGIN = 1
        /**
         * Given to the Play Services error dialog; onActivityResult does not match it, so that
         * result falls through to super.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 2

        fun getIntent(context: Context): Intent {
            return Intent(context, EmailSetupActivity::class.java
            )
        }
    }

    @Inject
    lateinit var authIntegration: AuthIntegration

    @Inject
    lateinit var signInClientGetter: GoogleSignInClientGetter

    private lateinit var binding: ActivitySignUpEmailSetupBinding

    /**
     * Holds the view-state and navigation subscriptions so onDestroy can drop them together.
     */
    private val disposable = CompositeDisposable()

    public override fun onSessionLoaded(savedInstanceState: Bundle?) {
        super.onSessionLoaded(savedInstanceState)

        binding = ActivitySignUpEmailSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before setUpLinks and setUpFields, because both read or capture viewModel.
        setViewModel(
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(EmailSetupViewModel::class.java))

        setUpLinks()
        setUpFields()

        // updateView touches views, so states are observed on the main thread; a stream error is
        // only logged and ends this subscription.
        disposable += viewModel.viewState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateView(it) },
                { Logger.logException(it, From.AUTH, "error email setup view state") }
            )

        // Each emitted value is passed to CompanySetupActivity.getIntent to open company setup.
        disposable += viewModel.navigateToCompanySetup
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { startActivity(CompanySetupActivity.getIntent(this, it)) }
            )

        // Tied to this activity's lifecycle; a generic error shows the sorry dialog with its
        // message, and an existing account offers login.
        viewModel.observeErrorDialogMessages().observe(this, Observer {
            when (it) {
                is GoogleDialogError.GenericError -> showDialog(body = it.message )
                is GoogleDialogError.AccountAlreadyExists -> showAccountAlreadyExistsDialog()
            }
        })
    }

    /**
     * Continue needs a valid form and no Google sign-up running; the Google button and progress
     * bar follow only the in-progress flag. Example: valid form during Google sign-up gives
     * continue disabled, Google disabled, progress visible.
     */
    private fun updateView(viewState: EmailSetupViewModel.EmailSetupViewState) {
        binding.firstNameField.validationStatus = (
            FieldValidationMapper
                .fromValidationResult(viewState.firstNameValidation)
        )

        binding.lastNameField.validationStatus = (
            FieldValidationMapper
                .fromValidationResult(viewState.lastNameValidation)
        )

        // Email gets a fallback text for unexpected errors plus a mapper from the API error reason
        // to a message.
        binding.emailField.validationStatus = (
            FieldValidationMapper
                .fromValidationResult(
                    viewState.emailValidation,
                    SpannableString(getString(R.string.signUp_unexpectedErrorEmail)),
                    this::getEmailErrorMessage
                )
        )

        binding.continueButton.isEnabled = viewState.isFormValid() && !viewState.googleSignUpInProgress

        binding.googleLogin.isEnabled = !viewState.googleSignUpInProgress
        binding.progressBar.visibility = if (viewState.googleSignUpInProgress) View.VISIBLE else View.GONE
    }

    /**
     * Only FORBIDDEN_EMAIL_DOMAIN has its own text; any other reason, null included, gives the
     * generic invalid-email text.
     */
    private fun getEmailErrorMessage(reason: SignUpApi.ErrorReason?): Spannable {
        return when (reason) {
            SignUpApi.EmailValidationStatus.FORBIDDEN_EMAIL_DOMAIN ->
                SpannableString(getString(R.string.signUp_forbiddenEmailDomain))
            else ->
                SpannableString(getString(R.string.login_invalidEmail))
        }
    }

    /**
     * Each field pushes every change to its view model setter, which drives the next state
     * rendered by updateView.
     */
    private fun setUpFields() {
        binding.emailField.apply {
            type = TextInputField.Type.Email
            onChange = { viewModel.setEmail(it) }
        }

        binding.firstNameField.apply {
            type = TextInputField.Type.Name
            onChange = { viewModel.setFirstName(it) }
        }

        binding.lastNameField.apply {
            type = TextInputField.Type.Name
            onChange = { viewModel.setLastName(it) }
        }

        // Goes straight to email verification; updateView keeps this button enabled only while the
        // form is valid.
        binding.continueButton.setOnClickListener {
            navigateToEmailVerification()
        }

        setGoogleLoginText()

        binding.googleLogin.apply {
            setOnClickListener {
                // The view model hears of the click first; the Play Services check only shows a
                // dialog, and signInWithGoogle runs either way.
                viewModel.googleSignUpClicked()
                checkPlayServices()
                signInWithGoogle()
            }
        }
    }

    /**
     * Sets the text on the Google button's first TextView child; with no such child nothing
     * changes.
     */
    private fun setGoogleLoginText() {
        val googleText = binding.googleLogin.children
            .mapNotNull { it as? TextView }
            .firstOrNull()
        googleText?.text = getString(R.string.signUp_emailSetup_signupWithGoogleButton)
    }

    /**
     * Terms and privacy each render as static text, a space, then a URL span from the view model;
     * LinkMovementMethod makes the span clickable.
     */
    private fun setUpLinks() {
        val termsText = getString(R.string.signUp_terms_text)
        val termsLink = getString(R.string.signUp_terms_link)
        binding.terms.apply {
            text = SpannableStringBuilder(
                "$termsText "
            ).appendWithSpan(
                listOf(
                    URLSpan(viewModel.getTermsUrl())
                ),
                termsLink
            )

            movementMethod = LinkMovementMethod.getInstance()
        }

        val gdpr = getString(R.string.signUp_gdpr_text)
        val gdprLink = getString(R.string.signUp_gdpr_link)
        binding.privacy.apply {
            text = SpannableStringBuilder(
                "$gdpr "
            ).appendWithSpan(
                listOf(
                    URLSpan(viewModel.getPrivacyUrl())
                ),
                gdprLink
            )
            movementMethod = LinkMovementMethod.getInstance()
        }

        val haveAnAccount = getString(R.string.signUp_haveAnAccount_question)
        val loginLink = getString(R.string.signUp_haveAnAccount_login)

        // Here the span only colors the login words; the click comes from the listener on the
        // whole view.
        binding.loginLink.apply {
            text = SpannableStringBuilder(
                haveAnAccount
            ).appendWithSpan(
                listOf(
                    ForegroundColorSpan(ContextCompat.getColor(this@EmailSetupActivity, R.color.text_link))
                ),
                " $loginLink"
            )
            setOnClickListener {
                navigateToLogin()
            }
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Finishing first removes this screen from the back stack before login opens.
     */
    private fun navigateToLogin() {
        finish()
        startActivity(authIntegration.getLoginActivityIntent(this))
    }

    /**
     * The step is tracked before leaving, and the verification screen's parameter comes from the
     * view model.
     */
    private fun navigateToEmailVerification() {
        viewModel.trackStepCompleted()
        startActivity(
            EmailVerificationActivity.getIntent(
                this,
                viewModel.getEmailVerificationParam()
            )
        )
    }

    /**
     * Sign-in starts once sign-out completes, whether or not it succeeded, so the intent does not
     * reuse the previously signed-in account.
     */
    private fun signInWithGoogle() {
        //logout first
        signInClientGetter
            .getClient()
            .signOut()
            .addOnCompleteListener {
                startActivityForResult(
                    signInClientGetter.getClient().signInIntent,
                    RC_GOOGLE_LOGIN
                )
            }
    }

    /**
     * If Play Services is missing but user-resolvable, Google's own dialog is shown; otherwise a
     * generic error dialog appears and the result code is logged with the sign-up flow.
     */
    private fun checkPlayServices() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(
                    this,
                    result,
                    PLAY_SERVICES_RESOLUTION_REQUEST
                )?.show()
            } else {
                showDialog(body = R.string.login_playServicesError)
                Logger.e(
                    "Play services not available", mapOf(
                        "flow" to "signup",
                        "code" to result
                    )
                )
            }
        }
    }

    /**
     * Title defaults to the sorry text; the OK button only dismisses.
     */
    private fun showDialog(title: Int = R.string.common_ui_common_sorry, body: Int) {
        AlertDialogBuilder.builder(this)
            .setTitle(title)
            .setMessage(body)
            .setPositiveButton(R.string.common_ui_common_ok) { _, _ ->
            }
            .show()
    }

    /**
     * Login goes through navigateToLogin and so also closes this screen; cancel only dismisses.
     */
    private fun showAccountAlreadyExistsDialog() {
        AlertDialogBuilder.builder(this)
            .setTitle(R.string.signUp_emailSetup_googleAccountAlreadyExists_title)
            .setMessage(R.string.signUp_emailSetup_googleAccountAlreadyExists_message)
            .setPositiveButton(R.string.signUp_emailSetup_googleAccountAlreadyExists_login) { _, _ ->
                navigateToLogin()
            }
            .setNegativeButton(R.string.common_ui_common_cancel) { _, _ -> }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int,
                                  data: Intent?) {
        // resultCode is not checked, so a cancelled pick still reaches the view model, which reads
        // the outcome from the sign-in task.
        if (requestCode == RC_GOOGLE_LOGIN) {
            viewModel.googleAccountSelected(GoogleSignIn.getSignedInAccountFromIntent(data))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every held subscription and leaves the container reusable.
        disposable.clear()
    }
}
