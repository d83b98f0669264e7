/*
 * Drives a login screen from a LoginViewModel that is shared with the host activity, mapping its
 * Rx streams onto views and sending field edits and taps back to it. Username/password, One Tap
 * Google, the fallback Google sign-in activity and SSO each end in a view-model call or a
 * LoginFlowNavigator call. Every AuthenticationResult first sets the form's enabled and progress
 * state, then navigates or shows a dialog when the result calls for one. Subscriptions are made in
 * onStart and cleared in onStop, so view updates only arrive between those callbacks. The binding
 * is only usable once the view exists.
 */
package com.hubspot.android.auth.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.android.auth.AuthLogger
import com.hubspot.android.auth.LocalizedStrings
import com.hubspot.android.auth.R
import com.hubspot.android.auth.databinding.FragmentLoginBinding
import com.hubspot.android.auth.ui.GoogleSignInClientGetter
import com.hubspot.android.auth.ui.GoogleSignInException
import com.hubspot.android.auth.ui.LoginError
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.input.TextInputField
import com.hubspot.uicomponents.input.TextInputFieldIcon
import com.hubspot.util.extensions.appendWithSpan
import com.hubspot.util.extensions.openBrowserWithURL
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlin.collections.listOf
import kotlin.collections.mapOf

class LoginFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var navigator: LoginFlowNavigator
    @Inject
    lateinit var signInClientGetter: GoogleSignInClientGetter
    @Inject
    lateinit var authLogger: AuthLogger
    @Inject
    lateinit var environment: Environment

    /**
     * Assigned in onCreate, so any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LoginViewModel

    private val disposable = CompositeDisposable()
    /**
     * Latest validation statuses copied from the view-model streams, because the focus-change
     * callbacks must read a value synchronously. Both start UNDETERMINED, so leaving a field
     * before any emission shows no error.
     */
    internal var usernameValidation = LoginViewModel.ValidationStatus.UNDETERMINED
    internal var passwordValidation = LoginViewModel.ValidationStatus.UNDETERMINED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity() rather than this fragment, so other fragments of the same
        // activity get the same instance and its state outlives this fragment.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[LoginViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()
        // Reset runs before any subscription is made, so the streams are subscribed only after the
        // reset and not on state left from an earlier start.
        viewModel.reset()
        // These two validation subscriptions have no observeOn, because they only write fields and
        // touch no views.
        disposable += viewModel.usernameValidation
            .subscribe(
                { usernameValidation = it },
                { Logger.logException(it, From.AUTH, "error observing username validation") }
            )

        disposable += viewModel.passwordValidation
            .subscribe(
                { passwordValidation = it },
                { Logger.logException(it, From.AUTH, "error observing password validation") }
            )

        // Switched to the main thread because the handler changes views, navigates and opens
        // dialogs.
        disposable += viewModel.authenticatingResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onAuthenticatingResult(it) },
                { Logger.logException(it, From.AUTH, "error observing authenticating result") }
            )

        disposable += viewModel.loginEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { binding.login.isEnabled = it },
                { Logger.logException(it, From.AUTH, "error observing login enabled") }
            )

        // True hides the other login methods and sign-up and shows the Smart Lock loading view.
        // False reverses all three.
        disposable += viewModel.loadingSmartlock
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    binding.loginMethods.visibility = when (it) {
                        true -> View.GONE
                        else -> View.VISIBLE
                    }
                    binding.signup.visibility = when (it) {
                        true -> View.GONE
                        else -> View.VISIBLE
                    }
                    binding.smartlockLoadingView.visibility = when (it) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }

                },
                { Logger.logException(it, From.AUTH, "error observing loading smart lock") }
            )

        // True means the password is shown: the field switches to VisiblePassword and the icon
        // offers to hide it. False restores Password and the show icon.
        disposable += viewModel.passwordVisible
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    binding.passwordField.apply {
                        type = when (it) {
                            true -> TextInputField.Type.VisiblePassword
                            else -> TextInputField.Type.Password
                        }
                        rightIcon = if (it) TextInputFieldIcon(
                            icon = R.drawable.ic_visibility_off,
                            descriptor = getString(R.string.login_hide)
                        ) else TextInputFieldIcon(
                            icon = R.drawable.ic_visibility,
                            descriptor = getString(R.string.login_show)
                        )
                    }

                },
                { Logger.logException(it, From.AUTH, "error observing password visible") }
            )
    }

    /**
     * Applies the shared enabled/progress state for every result, then dispatches on the type.
     * Because isAuthenticating is true for everything except Initial and Error, results such as
     * Success or TwoFactorRequired also keep the form disabled while navigation happens.
     */
    private fun onAuthenticatingResult(result: AuthenticationResult) {
        val authenticating = result.isAuthenticating()
        listOf(
            binding.emailField,
            binding.passwordField,
            binding.forgotPassword,
            binding.ssoLogin,
            binding.googleLogin,
            binding.signup
        )
            .forEach { it.isEnabled = !authenticating }
        binding.progressBar.visibility = when (authenticating) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        // The button label is set to the empty common string while authenticating and back to the
        // login action otherwise.
        binding.login.setText(
            when (authenticating) {
                true -> R.string.common_ui_common_empty
                else -> R.string.login_loginAction
            }
        )

        when (result) {
            is AuthenticationResult.Success -> {
                navigator.loginComplete(result.userInfo)
            }
            is AuthenticationResult.SSORequired -> {
                // Passes the email currently typed into the field, not a value taken from the
                // result.
                navigator.navigateToSSOStepOne(binding.emailField.value)
            }
            is AuthenticationResult.TwoFactorRequired -> {
                navigator.navigateToTwoFactor(result.config)
            }
            is AuthenticationResult.SuspiciousUserMustConfirm -> {
                // A null email or password from the result is passed on as an empty string.
                navigator.navigateToLoginVerification(
                    email = result.email ?: "",
                    password = result.password ?: ""
                )
            }
            is AuthenticationResult.SaveSmartLock -> {
                // The view-model credential is converted to a Play Services Credential by the
                // create() extension at the end of the file.
                navigator.saveSmartlockCredential(result.userInfo, result.credential.create())
            }
            is AuthenticationResult.Error -> {
                when (result.error) {
                    is LoginError.InvalidUser -> {
                        showDialog(
                            R.string.login_incorrectUsername_title,
                            if (result.error.isGoogle) {
                                R.string.login_loginGoogleError
                            } else {
                                R.string.login_incorrectUsername_body
                            }
                        )
                    }
                    LoginError.GoogleLoginRequired -> {
                        showDialog(
                            R.string.login_googleLoginRequired_title,
                            R.string.login_googleLoginRequired_body
                        )
                    }
                    LoginError.InvalidPassword -> {
                        // When the failed attempt carried a Smart Lock credential, that credential
                        // goes to deleteInvalidSmartlockCredential before the dialog appears.
                        result.credential?.let {
                            navigator.deleteInvalidSmartlockCredential(it.create())
                        }
                        // Uses the String overload because the title is formatted with the typed
                        // email.
                        showDialog(
                            LocalizedStrings.Login.IncorrectPassword.title(binding.emailField.value),
                            getString(R.string.login_incorrectPassword_body)
                        )
                    }
                    is LoginError.TwoFactorEnforcedOnHub -> {
                        show2FADialog(result.error.requiredBy)
                    }
                    LoginError.UnauthorizedHub -> showDialog(body = R.string.login_unauthorizedHubError)
                    LoginError.NoPortals -> showDialog(body = R.string.login_noPortalsError)
                    LoginError.IdleUser -> showDialog(
                        R.string.login_idleUser_title,
                        R.string.login_idleUser_message
                    )
                    LoginError.PasswordLeak -> showDialog(
                        R.string.login_passwordLeak_title,
                        R.string.login_passwordLeak_message
                    )
                    LoginError.UpdatePassword -> showDialog(
                        R.string.login_updatePassword_title,
                        R.string.login_updatePassword_message
                    )
                    LoginError.SuspiciousActivity -> showDialog(
                        R.string.login_suspiciousActivity_title,
                        R.string.login_suspiciousActivity_message
                    )
                    LoginError.NoNetwork -> showDialog(body = R.string.login_noInternetError)
                    LoginError.Unknown -> showDialog(body = R.string.login_unknownError)
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun onStop() {
        // clear() rather than dispose() keeps the CompositeDisposable usable, so the next onStart
        // can add subscriptions to it again.
        disposable.clear()
        super.onStop()
    }

    companion object {
        /**
         * Request code that signInWithGoogle starts its activity with and that onActivityResult
         * matches.
         */
        const val RC_LOGIN = 1
        // request code for resolving play services errors
        const val PLAY_SERVICES_RESOLUTION_REQUEST = 2
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires. A returned intent is parsed into a sign-in
     * credential and handed to the view model. An ApiException whose status is CANCELED ends the
     * flow silently. Any other status is logged and falls back to signInWithGoogle.
     */
    private val oneTapResultHandler = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        try {
            val credential = Identity.getSignInClient(requireActivity()).getSignInCredentialFromIntent(it.data)
            viewModel.loginWithOneTap(credential)
        } catch (e: ApiException) {
            // If CANCELED then the user has explicitly cancelled the One Tap flow.
            // Otherwise we attempt another sign in with Google SDK.
            if (e.status.statusCode != CommonStatusCodes.CANCELED) {
                authLogger.logAuthEvent(
                    "Failed trying to get one tap credentials",
                    "Failed with error ${e.status.statusCode}: ${e.message}"
                )
                signInWithGoogle()
            }
        }
    }

    /**
     * Inflated with a null parent and no attachment; the fragment manager adds the returned view
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login, null, false)

    /**
     * The lambda calls requireView(), so the first access to binding must come after onCreateView
     * has returned a view.
     */
    private val binding by autoCleared { FragmentLoginBinding.bind(requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureEmailField()
        configurePasswordFiled()
        configureSignupButton()

        // In QA the title reads the login action followed by " QA" and is visible. In every other
        // environment it is hidden.
        binding.title.setText(getString(R.string.login_loginAction) + " " + if (environment == Environment.QA) "QA" else "")
        binding.title.visibility = if (environment == Environment.QA) View.VISIBLE else View.GONE

        binding.forgotPassword
            .apply {
                setText(R.string.login_forgotPassword)
                setOnClickListener { v ->
                    Logger.report("MobileAuthEvent", mapOf("action" to "user pressed forgot password"))
                    // The environment picks the host: QA inserts a suffix into the URL host, and
                    // every other environment inserts nothing.
                    v.context?.openBrowserWithURL(
                        "https://app.vendor${
                        when (environment) {
                            Environment.QA -> "qa"
                            else -> ""
                        }
                        }.example/login/forgot/"
                    )
                }
            }
        binding.login.setOnClickListener {
            // Taps are ignored while authenticating. A missing current value counts as not
            // authenticating, so the first tap goes through.
            val authenticating = viewModel.authenticatingResult.value?.isAuthenticating() ?: false
            if (!authenticating) {
                viewModel.usernamePasswordLoginClicked()
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard using the window token of the tapped button.
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
        binding.googleLogin.setOnClickListener {
            // checkPlayServices only shows dialogs and does not return a result, so One Tap is
            // attempted even when Play Services is unavailable.
            checkPlayServices()
            signInWithOneTap()
        }
        binding.ssoLogin.setOnClickListener {
            navigator.navigateToSSOStepOne(binding.emailField.value)
        }
        view.findViewById<TextView>(R.id.orDivider).setText(R.string.common_ui_common_or)
    }

    /**
     * Handles the fallback Google sign-in activity started with RC_LOGIN; every other request code
     * goes to super. A cancelled sign-in shows nothing, a timeout or network error shows the
     * no-internet dialog, and any other failure shows the unknown-error dialog. Every failure,
     * cancels included, is logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_LOGIN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (task.isSuccessful) {
                viewModel.googleLoginClicked(task.result)
            } else {
                val e = GoogleSignInException.fromGoogleException(task.exception)
                when (e.statusCode) {
                    CommonStatusCodes.TIMEOUT, CommonStatusCodes.NETWORK_ERROR -> showDialog(body = R.string.login_noInternetError)
                    GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> Unit
                    else -> showDialog(body = R.string.login_unknownError)
                }
                Logger.logException(e, From.AUTH, "login", mapOf("flow" to "login"))
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun configureEmailField() {
        binding.emailField.apply {
            type = TextInputField.Type.Email
            label = getString(R.string.login_email)
            autofill = TextInputField.AutofillType.Username
            onChange = { value -> viewModel.onUsernameChanged(value) }
            // The error appears only when focus leaves the field (it is false) and the cached
            // status is INVALID. For example, typing "abc" and moving to the password field shows
            // the invalid-email message. Gaining focus, or any other status, resets the field to
            // Undetermined.
            onFocusChange = {
                validationStatus = if (!it && usernameValidation == LoginViewModel.ValidationStatus.INVALID) {
                    TextInputField.FieldValidation.Invalid(SpannableString(getString(R.string.login_invalidEmail)))
                } else {
                    TextInputField.FieldValidation.Undetermined
                }
            }
        }
    }

    private fun configurePasswordFiled() {
        binding.passwordField.apply {
            // The icon only asks the view model to toggle. The passwordVisible subscription in
            // onStart then updates the field's type and icon.
            rightIconAction = { viewModel.togglePassVisibility() }
            label = getString(R.string.login_password)
            autofill = TextInputField.AutofillType.Password
            onChange = { viewModel.onPasswordChanged(it) }
            onFocusChange = {
                validationStatus = if (!it && passwordValidation == LoginViewModel.ValidationStatus.INVALID) {
                    TextInputField.FieldValidation.Invalid(SpannableString(getString(R.string.login_invalidPassword)))
                } else {
                    TextInputField.FieldValidation.Undetermined
                }
            }
        }
    }

    private fun configureSignupButton() {
        val linkText = getString(R.string.login_signUpNow)
        val actionText = getString(R.string.login_noAccountQuestion)

        binding.signup.apply {
            // Builds "<question> <link>", where only the link text and its leading space get the
            // text_link colour. The whole view is clickable.
            text = SpannableStringBuilder(actionText)
                .appendWithSpan(
                    listOf(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_link))),
                    " $linkText"
                )
            setOnClickListener { navigator.signUp() }
        }
    }

    /**
     * Tries One Tap first. On success the pending intent is launched through oneTapResultHandler;
     * on failure the error is logged and the flow falls back to signInWithGoogle. The listeners
     * are activity-scoped, so the Tasks API removes them when the activity stops.
     */
    private fun signInWithOneTap() {
        signInClientGetter.getOneTapSignInTask()
            .addOnSuccessListener(requireActivity()) { result ->
                oneTapResultHandler.launch(IntentSenderRequest.Builder(result.pendingIntent).build())
            }
            .addOnFailureListener(requireActivity()) { error ->
                authLogger.logAuthEvent("One tap failed", "Failed with error: ${error.message}")
                signInWithGoogle()
            }
    }

    /**
     * Signs the Google client out first and starts the sign-in activity only after that task
     * completes. addOnCompleteListener fires whether or not sign-out succeeded.
     */
    private fun signInWithGoogle() {
        signInClientGetter.getClient()
            .signOut()
            .addOnCompleteListener {
                startActivityForResult(signInClientGetter.getClient().signInIntent, RC_LOGIN)
            }
    }

    /**
     * A user-resolvable error shows Google's own dialog with PLAY_SERVICES_RESOLUTION_REQUEST. Any
     * other non-success code shows the app's dialog and logs the code.
     */
    private fun checkPlayServices() {
        val connectionResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext())
        if (connectionResult != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(connectionResult)) {
                GoogleApiAvailability.getInstance().getErrorDialog(
                    requireActivity(),
                    connectionResult,
                    PLAY_SERVICES_RESOLUTION_REQUEST
                )?.show()
            } else {
                showDialog(body = R.string.login_playServicesError)
                Logger.e("Play services not available", mapOf("flow" to "auth", "code" to connectionResult))
            }
        }
    }

    /**
     * Resource-id overload. The title defaults to the common "sorry" string, so callers that pass
     * only body get that title.
     */
    private fun showDialog(
        @StringRes title: Int = R.string.common_ui_common_sorry,
        @StringRes body: Int
    ) {
        showDialog(getString(title), getString(body))
    }

    /**
     * Positive opens the learn-more page, neutral just dismisses, and negative opens the security
     * set-up page.
     */
    private fun show2FADialog(requiredBy: String) {
        AlertDialogBuilder.builder(requireContext())
            .setTitle(getString(R.string.login_twoFactor_enforced_by_hub_title))
            .setMessage(LocalizedStrings.Login.TwoFactor.EnforcedByHub.body(requiredBy))
            .setPositiveButton(getString(R.string.login_twoFactor_enforced_by_hub_learn_more)) { _, _ ->
                navigateTo2FALearnMore()
            }
            .setNeutralButton(getString(R.string.common_ui_common_ok)) { _, _ -> }
            .setNegativeButton(getString(R.string.login_twoFactor_enforced_by_hub_set_up)) { _, _ ->
                navigateTo2FASetUp()
            }
            .show()
    }

    private fun navigateTo2FALearnMore() {
        context?.openBrowserWithURL("https://knowledge.vendor.example/articles/kcs_article/account/how-can-i-set-up-two-factor-authentication-for-my-vendor-login")
    }

    private fun navigateTo2FASetUp() {
        context?.openBrowserWithURL("https://app.vendor.example/user-preferences/security")
    }

    private fun showDialog(title: String, body: String) {
        // When the fragment has no context, for example after it is detached, nothing is shown
        // rather than throwing.
        context?.let {
            AlertDialogBuilder.builder(it)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(R.string.common_ui_common_ok) { _, _ -> }
                .show()
        }
    }

    /**
     * Only Initial and Error count as idle. Every other result, Success included, counts as
     * authenticating.
     */
    private fun AuthenticationResult.isAuthenticating() = this !is AuthenticationResult.Initial &&
        this !is AuthenticationResult.Error

    /**
     * id is always set. accountType, name and password are set only when they are non-null.
     */
    private fun LoginViewModel.SmartLockCredential.create() =
        Credential.Builder(id).let { builder ->
            accountType?.let {
                builder.setAccountType(it)
            }
            name?.let { builder.setName(it) }
            password?.let { builder.setPassword(it) }

            builder.build()
        }
}
