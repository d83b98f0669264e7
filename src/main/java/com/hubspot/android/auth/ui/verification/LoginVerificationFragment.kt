/*
 * Screen for entering an emailed verification code, with a message naming the email, a numeric
 * code field, a resend link, a button that opens an email client and a login button. After the
 * session loads, it gets the view model and wires the controls to it. It then subscribes to the
 * view model's view-state stream on the main thread. Each state becomes a change in control
 * visibility, a dialog, or a hand-off to the navigator. The subscription lives in a
 * CompositeDisposable that is cleared when the view is destroyed. Arguments travel as a Parcelable
 * holding the email, the password and an optional portal id.
 */
package com.hubspot.android.auth.ui.verification

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.auth.LocalizedStrings
import com.hubspot.android.auth.R
import com.hubspot.android.auth.databinding.FragmentLoginVerificationBinding
import com.hubspot.android.auth.ui.EmailClientUtils
import com.hubspot.android.auth.ui.LoginError
import com.hubspot.android.auth.ui.login.LoginFlowNavigator
import com.hubspot.android.auth.ui.verification.LoginVerificationViewModel.ViewState.ErrorLogin
import com.hubspot.android.auth.ui.verification.LoginVerificationViewModel.ViewState.Initial
import com.hubspot.android.auth.ui.verification.LoginVerificationViewModel.ViewState.LoginInProgress
import com.hubspot.android.auth.ui.verification.LoginVerificationViewModel.ViewState.LoginSuccess
import com.hubspot.android.auth.ui.verification.LoginVerificationViewModel.ViewState.ResendError
import com.hubspot.android.auth.ui.verification.LoginVerificationViewModel.ViewState.ResendSuccess
import com.hubspot.android.auth.ui.verification.LoginVerificationViewModel.ViewState.Resending
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.input.TextInputField
import com.hubspot.util.FragmentParams
import com.hubspot.util.putParams
import com.hubspot.util.extensions.appendWithSpan
import com.hubspot.util.extensions.openBrowserWithURL
import com.hubspot.util.url.KnowledgeBaseUrlBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * Instances are created through newInstance, which attaches a LoginVerificationParams via
 * putParams. The injected fields below are set by the injection framework.
 */
class LoginVerificationFragment @Inject constructor() : HsFragment<LoginVerificationViewModel>() {

    companion object {
        /**
         * Minimum code length that enables the login button. The checks use >=, so "12345" keeps
         * it disabled while six or more digits enable it.
         */
        private const val CODE_LENGTH = 6
        fun newInstance(
            email: String,
            password: String,
            portalId: Int?
        ): LoginVerificationFragment {
            return LoginVerificationFragment().putParams(
                LoginVerificationParams(
                    email = email,
                    password = password,
                    portalId = portalId
                )
            )
        }
    }

    @Inject
    lateinit var knowledgeBaseUrlBuilder: KnowledgeBaseUrlBuilder

    @Inject
    lateinit var navigator: LoginFlowNavigator

    /**
     * Binds lazily against requireView(), so it may only be touched while the view exists.
     * autoCleared ties the cached binding to the view lifecycle.
     */
    private val binding by autoCleared { FragmentLoginVerificationBinding.bind(requireView()) }

    /**
     * Holds the view-state subscription. clear() rather than dispose() is used in onDestroyView,
     * so the same container can accept a new subscription when the view is recreated.
     */
    val disposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = R.layout.fragment_login_verification
        return inflater.inflate(layout, container, false)
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // The view model must be assigned here, before the message text and the click listeners
        // below read viewModel.email or call into it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginVerificationViewModel::class.java)

        binding.message.text =
            HtmlCompat.fromHtml(
                LocalizedStrings.Login.SuspiciousLoginScreen.message(viewModel.email),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        // Only the login button's enabled flag is passed, so setVisibility leaves every other
        // control unchanged while the user types.
        binding.codeField.onChange = { value: String ->
            setVisibility(loginButton = value.length >= CODE_LENGTH)
        }

        binding.codeField.type = TextInputField.Type.Number

        binding.openEmailButton.setOnClickListener {
            // emailClientIntent can return null, in which case the tap does nothing.
            EmailClientUtils.emailClientIntent(requireContext())?.let {
                startActivity(it)
            }
        }

        binding.login.setOnClickListener {
            viewModel.login(binding.codeField.value)
        }

        // updateView touches views, so states are delivered on the main thread whatever thread the
        // view model emits them from.
        disposable += viewModel.viewState.observeOn(AndroidSchedulers.mainThread()).subscribe(::updateView)
    }

    private fun codeHasEnoughCharacters(): Boolean {
        return binding.codeField.value.length >= CODE_LENGTH
    }

    /**
     * Object states are matched with ==, while LoginSuccess and ErrorLogin use `is` because they
     * carry data. A state matching no branch leaves the screen untouched.
     */
    private fun updateView(viewState: LoginVerificationViewModel.ViewState) {

        if (viewState == Initial) {

            setVisibility(
                resendLoadingSpinner = false,
                resendLabel = true,
                loginSpinner = false,
                loginButton = codeHasEnoughCharacters()
            )

            setupResendButton(
                R.string.login_suspiciousLoginScreen_resend_cantSee,
                R.string.login_suspiciousLoginScreen_resend_resend
            )

        } else if (viewState == Resending) {

            // Only the resend area changes here. The login button and spinner keep whatever state
            // they had, so a resend can happen alongside a typed code.
            setVisibility(resendLoadingSpinner = true, resendLabel = false)

        } else if (viewState == ResendError) {

            setVisibility(resendLoadingSpinner = false, resendLabel = true)

            setupResendButton(
                R.string.login_suspiciousLoginScreen_resend_emailResendFailed,
                R.string.login_suspiciousLoginScreen_resend_sendAgain
            )

        } else if (viewState == ResendSuccess) {

            setVisibility(resendLoadingSpinner = false, resendLabel = true)

            setupResendButton(
                R.string.login_suspiciousLoginScreen_resend_emailResent,
                R.string.login_suspiciousLoginScreen_resend_sendAgain
            )

        } else if (viewState == LoginInProgress) {

            setVisibility(
                resendLoadingSpinner = false,
                resendLabel = false,
                loginSpinner = true,
                loginButton = false
            )

        } else if (viewState is LoginSuccess) {

            // Success makes no view changes and passes the received user info straight to the
            // navigator.
            navigator.loginComplete(viewState.userInfo)

        } else if (viewState is ErrorLogin) {

            // After a failed login the code field is re-enabled and the spinner hidden. The login
            // button is enabled again only if the current code still has at least CODE_LENGTH
            // characters.
            setVisibility(
                resendLoadingSpinner = false,
                resendLabel = true,
                loginSpinner = false,
                loginButton = codeHasEnoughCharacters(),
                codeTextField = true
            )

            val error = viewState.error
            // NoNetwork and InvalidVerificationCode leave the user on this screen to retry.
            // NoPortals and unrecognized errors go back once OK is pressed. SSORequired moves on
            // to the SSO flow.
            if (error == LoginError.NoPortals) {

                showDialog(
                    R.string.common_ui_common_sorry,
                    R.string.login_noPortalsError
                ) {
                    navigator.goBack()
                }

            } else if (error == LoginError.NoNetwork) {

                showDialog(
                    R.string.common_ui_common_sorry,
                    R.string.login_noInternetError
                )

            } else if (error is LoginError.SSORequired) {

                showDialog(
                    R.string.login_ssoRequired_title,
                    R.string.login_ssoRequired_body,
                ) {
                    // Passes the email carried by the error, together with false, to the first SSO
                    // step.
                    navigator.navigateToSSOStepOne(error.email, false)
                }

            } else if (error is LoginError.TwoFactorEnforcedOnHub) {
                show2FADialog(error.requiredBy)

            } else if (error == LoginError.InvalidVerificationCode) {
                showDialog(
                    R.string.login_suspiciousLoginScreen_invalidCode_title,
                    R.string.login_suspiciousLoginScreen_invalidCode_message,
                )

            } else if (error == LoginError.ExpiredVerificationCode) {
                // The expired-code dialog offers a new code via resendEmail, which drives the
                // Resending states above, or goes back on cancel. No dialog appears if the
                // fragment is detached.
                context?.let { context ->
                    AlertDialogBuilder.builder(context)
                        .setTitle(R.string.login_suspiciousLoginScreen_expiredCode_title)
                        .setMessage(
                            LocalizedStrings.Login.SuspiciousLoginScreen.ExpiredCode.message(
                                viewModel.email
                            )
                        )
                        .setPositiveButton(R.string.login_suspiciousLoginScreen_expiredCode_requestNew) { _, _ ->
                            viewModel.resendEmail()
                        }
                        .setNegativeButton(R.string.login_suspiciousLoginScreen_expiredCode_cancel) { _, _ ->
                            navigator.goBack()
                        }
                        .show()
                }

            } else {

                showDialog(
                    R.string.common_ui_common_sorry,
                    R.string.login_unknownError
                ) {
                    navigator.goBack()
                }

            }
        }
    }

    /**
     * Builds the resend label as the body text, a space, then the action text in bold, underlined
     * and in the link colour. The listener is attached to the whole label, so tapping any part
     * triggers resendEmail. Rebinding it on each call just replaces the previous identical
     * listener.
     */
    private fun setupResendButton(body: Int, action: Int) {

        val initialString = getString(body)
        val remainingString = getString(action)

        val color = ContextCompat.getColor(requireContext(), R.color.text_link)
        binding.resend.text = SpannableStringBuilder(initialString)
            .append(' ')
            .appendWithSpan(listOf(StyleSpan(Typeface.BOLD), UnderlineSpan(), ForegroundColorSpan(color)), remainingString)

        binding.resend.setOnClickListener {
            viewModel.resendEmail()
        }
    }

    /**
     * A null argument means "leave this control as it is", which lets callers change only some
     * controls. Hidden views use GONE, so they give up their layout space.
     */
    private fun setVisibility(
        resendLoadingSpinner: Boolean? = null,
        resendLabel: Boolean? = null,
        loginButton: Boolean? = null,
        loginSpinner: Boolean? = null,
        codeTextField: Boolean? = null
    ) {
        resendLabel?.let {
            binding.resend.visibility = if (resendLabel) View.VISIBLE else View.GONE
        }

        resendLoadingSpinner?.let {
            binding.resending.visibility = if (resendLoadingSpinner) View.VISIBLE else View.GONE
        }

        loginButton?.let {
            binding.login.isEnabled = loginButton
        }

        loginSpinner?.let {
            binding.loginProgressBar.visibility = if (loginSpinner) View.VISIBLE else View.GONE
        }

        codeTextField?.let {
            binding.codeField.isEnabled = codeTextField
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so pressing OK is the only way to
     * dismiss it, and that always runs action. The default action does nothing. No dialog appears
     * without a context.
     */
    private fun showDialog(title: Int, body: Int, action: () -> Unit = {}) {
        context?.let {
            AlertDialogBuilder.builder(it)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(R.string.common_ui_common_ok) { _, _ -> action() }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * goBack is tied to dismissal rather than to a button. Any path that dismisses this dialog,
     * including the Learn more and Set up buttons after they open the browser, therefore also
     * leaves the screen.
     */
    private fun show2FADialog(requiredBy: String) {
        context?.let { context ->
            AlertDialogBuilder.builder(context)
                .setTitle(getString(R.string.login_twoFactor_enforced_by_hub_title))
                .setMessage(LocalizedStrings.Login.TwoFactor.EnforcedByHub.body(requiredBy))
                .setPositiveButton(getString(R.string.login_twoFactor_enforced_by_hub_learn_more)) { _, _ ->
                    navigateTo2FALearnMore()
                }
                .setNeutralButton(getString(R.string.common_ui_common_ok)) { _, _ -> /* No-op */ }
                .setNegativeButton(getString(R.string.login_twoFactor_enforced_by_hub_set_up)) { _, _ ->
                    navigateTo2FASetUp()
                }
                .setOnDismissListener {
                    navigator.goBack()
                }
                .show()
        }
    }

    /**
     * The article path is turned into a localized knowledge-base URL before it is opened in the
     * browser.
     */
    private fun navigateTo2FALearnMore() {
        context?.let { context ->
            context.openBrowserWithURL(
                knowledgeBaseUrlBuilder.getLocalizedKnowledgeBaseUrl(
                    "/articles/kcs_article/account/how-can-i-set-up-two-factor-authentication-for-my-account-login"
                )
            )
        }
    }
    /**
     * Opens a fixed security settings page in the browser, if the fragment still has a context.
     */
    private fun navigateTo2FASetUp() {
        context?.let { context ->
            context.openBrowserWithURL("https://app.crm-suite.example/user-preferences/security")
        }
    }

    /**
     * Clearing stops further view-state deliveries, so updateView does not run against a binding
     * that is being released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable.clear()
    }

    data class LoginVerificationParams(
        val email: String,
        val password: String,
        val portalId: Int?
    ) : FragmentParams, Parcelable {

        /**
         * The write order (email, password, flag, optional id) must match the read order in
         * createFromParcel exactly, or later fields shift.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(email)
            parcel.writeString(password)
            // A leading flag marks whether a portal id follows
            if (portalId == null) {
                // For example, a null id writes only 0, while portalId 42 writes 1 followed by 42.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(portalId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LoginVerificationParams> {
            /**
             * Kotlin evaluates the arguments left to right, so the flag is read before the id. The
             * id is read only when the flag is non-zero. The !! assertions rely on writeToParcel
             * having stored the non-null email and password strings.
             */
            override fun createFromParcel(parcel: Parcel): LoginVerificationParams {
                return LoginVerificationParams(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            /**
             * Required by the Parcelable contract for creating typed arrays. The slots start as
             * null.
             */
            override fun newArray(size: Int): Array<LoginVerificationParams?> {
                return arrayOfNulls(size)
            }
        }

    }
}
