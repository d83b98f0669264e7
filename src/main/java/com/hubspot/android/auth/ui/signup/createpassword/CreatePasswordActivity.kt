/*
 * Runs the sign-up step where the user sets a password. The screen switches between an
 * email-verification view, an error panel with retry, and the password form, depending on the
 * states that CreatePasswordViewModel emits. onSessionLoaded inflates the layout, gets the view
 * model, wires the field and buttons, then subscribes to viewState on the main thread. Each state
 * goes through updateView, which toggles the three view groups and, for the typing state,
 * refreshes the requirement checkmarks and the continue button. Password edits flow back through
 * setPassword, and continue hands a view-model parameter to company setup.
 */
package com.hubspot.android.auth.ui.signup.createpassword

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.auth.LocalizedStrings
import com.hubspot.android.auth.R
import com.hubspot.android.auth.databinding.ActivitySignUpCreatePasswordBinding
import com.hubspot.android.auth.ui.dependencies.AuthNavigation
import com.hubspot.android.auth.ui.signup.FieldValidationMapper
import com.hubspot.android.auth.ui.signup.companysetup.CompanySetupActivity
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.input.TextInputField
import com.hubspot.uicomponents.input.TextInputFieldIcon
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.extensions.appendWithSpan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class CreatePasswordActivity : HsActivity<CreatePasswordViewModel>() {

    /**
     * Holds the viewState subscription so onDestroy can dispose it.
     */
    private val disposable = CompositeDisposable()
    /**
     * Assigned in onSessionLoaded; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySignUpCreatePasswordBinding

    /**
     * Field-injected; used only to leave this screen when the state is AlreadyLoggedIn.
     */
    @Inject
    lateinit var authNavigation: AuthNavigation

    override fun onSessionLoaded(savedInstanceState: Bundle?) {
        super.onSessionLoaded(savedInstanceState)
        binding = ActivitySignUpCreatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be assigned before the subscription below, which reads viewModel.viewState
        // immediately.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CreatePasswordViewModel::class.java)

        setUpFields()

        // An error from the stream is only logged and ends the subscription, so the screen stops
        // reacting to later states.
        disposable += viewModel.viewState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateView(it) },
                {
                    Logger.logException(it, From.AUTH, "error create password view state")
                }
            )
    }

    private fun setUpFields() {
        // The field starts masked with the hide icon; togglePasswordVisibility later flips the
        // type and the icon together.
        binding.passwordField.apply {
            type = TextInputField.Type.Password
            rightIconAction = { togglePasswordVisibility() }
            // Each edit is pushed to the view model, and the checkmarks change only when a new
            // state arrives on viewState.
            onChange = { viewModel.setPassword(it) }
            rightIcon = (
                TextInputFieldIcon(
                    R.drawable.ic_visibility_off,
                    getString(R.string.login_hide)
                )
            )
        }

        binding.continueButton.setOnClickListener {
            navigateToCompanySetup()
        }

        // The panel is shown only for ErrorValidatingEmail, so retry is reachable only from that
        // state.
        binding.errorStatusPanel.setButtonClickListener {
            viewModel.retry()
        }
    }

    private fun updateView(viewState: CreatePasswordViewState) {
        when (viewState) {
            CreatePasswordViewState.ValidatingEmail -> setVisibility(
                isVerifyingEmailVisible = true,
                isPasswordVisible = false,
                isErrorStatusPanelVisible = false
            )
            CreatePasswordViewState.ErrorValidatingEmail -> setVisibility(
                isVerifyingEmailVisible = false,
                isPasswordVisible = false,
                isErrorStatusPanelVisible = true
            )
            // finish() removes this screen after navigating home, so back does not return to it.
            CreatePasswordViewState.AlreadyLoggedIn -> {
                authNavigation.navigateToHome(this)
                finish()
            }
            is CreatePasswordViewState.TypingPassword -> {
                // The snackbar appears only on entering the password form: passwordViews is still
                // hidden for the first TypingPassword state, and setVisibility below then shows
                // it, so later keystroke states skip the snackbar. This check must stay before
                // setVisibility.
                if (binding.passwordViews.visibility != View.VISIBLE) {
                    ToastSnackBar.make(
                        binding.root, ToastSnackBar.ToastSnackBarConfig.SuccessToast(
                            title = getString(R.string.signUp_createPassword_snackbar_message),
                            subtitle = viewState.email
                        )
                    ).show()
                }
                setVisibility(
                    isVerifyingEmailVisible = false,
                    isPasswordVisible = true,
                    isErrorStatusPanelVisible = false
                )
                // Re-set on every typing state using the first name carried in that state.
                binding.screenTitle.text = LocalizedStrings.SignUp.CreatePassword
                    .title(viewState.userInformation.firstName)
                updateValidation(viewState.passwordValidationState)
            }
        }
    }

    private fun updateValidation(viewState: CreatePasswordViewModel.PasswordValidationState) {
        // Maps a requirement flag to the filled or empty round checkbox drawable.
        fun checkImage(isChecked: Boolean): Int = if (isChecked) {
            R.drawable.ic_checkbox_round_checked
        } else {
            R.drawable.ic_checkbox_round_unchecked
        }

        // The invalid message is built only through the lambda and ends with a "learn more" link
        // span pointing to the view model's password-leak support URL.
        binding.passwordField.validationStatus = (
            FieldValidationMapper.fromValidationResult(
                validation = viewState.passwordValidation,
                unexpectedMessage =
                SpannableString(
                    getString(R.string.signUp_createPassword_password_unexpectedErrorValidation)
                ),
                getInvalidMessage = {
                    SpannableStringBuilder(
                        getString(R.string.signUp_createPassword_password_validation)
                    ).appendWithSpan(
                        spanList = listOf(URLSpan(viewModel.getPasswordLeakSupportUrl())),
                        string = getString(R.string.signUp_createPassword_password_learnMore)
                    )
                }
            )
        )
        binding.checkLength.setImageResource(checkImage(viewState.passwordIsAtLeastEightChars))
        binding.checkUppercase.setImageResource(checkImage(viewState.passwordContainsUpperCaseChar))
        binding.checkLowercase.setImageResource(checkImage(viewState.passwordContainsLowerCaseChar))
        binding.checkSpecialCharacter.setImageResource(checkImage(viewState.passwordContainsSpecialChar))

        // The continue listener does not recheck validity, so this flag is the only gate before
        // navigation.
        binding.continueButton.isEnabled = viewState.isPasswordValid
    }

    private fun togglePasswordVisibility() {
        binding.passwordField.apply {
            // From the initial Password type, visible is false, so the field switches to
            // VisiblePassword with the ic_visibility icon. A second tap returns it to Password
            // with ic_visibility_off.
            val visible = type == TextInputField.Type.VisiblePassword
            type = if (visible) TextInputField.Type.Password else
                TextInputField.Type.VisiblePassword

            val icon = if (visible)
                TextInputFieldIcon(R.drawable.ic_visibility_off, getString(R.string.login_hide))
            else
                TextInputFieldIcon(R.drawable.ic_visibility, getString(R.string.login_show))

            rightIcon = icon
        }
    }

    /**
     * Each caller in updateView turns on exactly one of the three groups.
     */
    private fun setVisibility(
        isVerifyingEmailVisible: Boolean,
        isPasswordVisible: Boolean,
        isErrorStatusPanelVisible: Boolean
    ) {
        binding.verifyingEmailViews.isVisible = isVerifyingEmailVisible
        binding.passwordViews.isVisible = isPasswordVisible
        binding.errorStatusPanel.isVisible = isErrorStatusPanelVisible
    }

    private fun navigateToCompanySetup() {
        // Tracking happens before the intent is built. This activity is not finished, so back
        // returns to it.
        viewModel.trackStepCompleted()
        val intent = CompanySetupActivity.getIntent(this, viewModel.getCompanySetupParam())
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops updateView from touching the binding after the activity is
        // destroyed.
        disposable.clear()
    }
}
