/*
 * Runs the two-factor login screen. It reads a TwoFactorAuthConfig from its arguments, passes code
 * edits and button taps to TwoFactorAuthViewModel, and redraws the screen from each DataState the
 * view model emits. Subscriptions are made in onStart and cleared in onStop, so state reaches the
 * view only while the fragment is started. A second stream reacts only to changes in the result:
 * it navigates on success and shows an alert dialog on an error. Each action that can lead to a
 * new SMS code starts the SMS Retriever first.
 */
package com.hubspot.android.auth.ui.twofactor

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.android.auth.LocalizedStrings
import com.hubspot.android.auth.R
import com.hubspot.android.auth.databinding.FragmentTwoFaBinding
import com.hubspot.android.auth.models.TwoFactorAuthConfig
import com.hubspot.android.auth.models.TwoFactorMethod
import com.hubspot.android.auth.ui.LoginError
import com.hubspot.android.auth.ui.login.AuthenticationResult
import com.hubspot.android.auth.ui.login.LoginFlowNavigator
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.input.TextInputField
import com.hubspot.util.extensions.formatHtml
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@Suppress("TooManyFunctions")
class TwoFactorAuthFragment : DaggerFragment() {

    @Inject
    lateinit var navigator: LoginFlowNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the one dialog that showDialog has open. onDestroyView dismisses it and sets it to
     * null, so it never outlives the view.
     */
    var dialog: Dialog? = null

    /**
     * Throws on first access if the fragment was not built through newInstance, because the
     * arguments or the parcelable would be missing.
     */
    val config: TwoFactorAuthConfig by lazy {
        arguments?.getParcelable<TwoFactorAuthConfig>(TWO_FACTOR_CONFIG_EXTRA)!!
    }

    private val viewModel: TwoFactorAuthViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TwoFactorAuthViewModel::class.java)
    }

    /**
     * Binds lazily to requireView(), so the binding is usable only between onViewCreated and
     * onDestroyView.
     */
    private val binding: FragmentTwoFaBinding by autoCleared { FragmentTwoFaBinding.bind(requireView()) }

    /**
     * Cleared, not disposed, in onStop, so the next onStart can add new subscriptions to it.
     */
    val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_two_fa, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.codeField.onChange = { code -> viewModel.onCodeChange(code) }
        binding.login.setOnClickListener {
            // The window token is null when the view is detached. In that case the keyboard step
            // is skipped, but the login still runs.
            view.windowToken?.dismissSoftKeyboard()
            viewModel.logInWithTwoFactor()
        }
        binding.primaryMethod.setOnClickListener {
            startSmsRetriever()
            viewModel.usePrimaryClicked()
        }
        binding.secondaryMethod.setOnClickListener {
            startSmsRetriever()
            viewModel.onSecondaryClicked()
        }
        binding.useBackup.setOnClickListener {
            viewModel.useBackupClicked()
        }
        binding.tryNewCode.setOnClickListener {
            startSmsRetriever()
            viewModel.onTryNewCodeClicked()
        }
        // The retriever starts before the view model is asked to send a code, so an SMS that
        // arrives quickly is not missed.
        startSmsRetriever()
        viewModel.sendSMSAuthCodeIfNecessary(false)
    }

    override fun onStart() {
        super.onStart()

        // Every emission redraws the whole screen. This includes each keystroke, since
        // onCodeChange feeds back into the state.
        disposable += viewModel.observable.observeOn(AndroidSchedulers.mainThread()).subscribe(::updateView)
        // distinctUntilChanged stops states that differ only in the code or the method from firing
        // the same result again. For example, typing one more digit after a code error would
        // otherwise reopen the error dialog.
        disposable += viewModel.observable.map { it.result }.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
            when (result) {
                is AuthenticationResult.Success -> navigator.loginComplete(result.userInfo)
                is AuthenticationResult.Error -> when (result.error) {
                    // An error not listed here gets the generic no-internet message under the
                    // default title. Loading, code-sent and other results are ignored here and
                    // shown only by updateView.
                    LoginError.TwoFactorCodeError -> showDialog(body = R.string.login_twoFactor_codeError_body)
                    LoginError.TwoFactorSendError -> showDialog(body = R.string.login_twoFactor_sendError_body)
                    LoginError.IdleUser -> showDialog(title = R.string.login_idleUser_title, body = R.string.login_idleUser_message)
                    LoginError.PasswordLeak -> showDialog(title = R.string.login_passwordLeak_title, body = R.string.login_passwordLeak_message)
                    LoginError.UpdatePassword -> showDialog(title = R.string.login_updatePassword_title, body = R.string.login_updatePassword_message)
                    LoginError.SuspiciousActivity -> showDialog(title = R.string.login_suspiciousActivity_title, body = R.string.login_suspiciousActivity_message)
                    else -> showDialog(body = R.string.login_noInternetError)
                }
                else -> Unit
            }
        }
    }

    override fun onStop() {
        // Stops both streams, so no dialog or navigation fires while the fragment is stopped.
        disposable.clear()
        super.onStop()
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    @Suppress("SS_SHOULD_BE_SPELL_SAFE", "DEPRECATION")
    private fun updateView(state: TwoFactorAuthViewModel.DataState) {
        // Guards the binding, because its initializer needs a view.
        if (view == null) return

        binding.title.text = when (state.currentMethod) {
            TwoFactorMethod.GOOGLE_AUTHENTICATOR -> getString(R.string.login_twoFactor_prompt_google).formatHtml()
            TwoFactorMethod.BACKUP_CODE -> getString(R.string.login_twoFactor_prompt_backup).formatHtml()
            else -> LocalizedStrings.Login.TwoFactor.Prompt.text(viewModel.get2FAObfuscatedInfo()).formatHtml()
        }

        binding.tryNewCode.visibility = if (state.currentMethod == TwoFactorMethod.SMS) View.VISIBLE else View.GONE

        if (state.result is AuthenticationResult.TwoFactorCodeSent) {
            val text = LocalizedStrings.Login.TwoFactor.newCodeSent(state.result.obfuscatedPhoneNumber)
            binding.alert.setBackgroundResource(R.drawable.background_inline_alert_info)
            binding.alert.visibility = View.VISIBLE
            binding.alertText.text = text
        } else {
            binding.alert.visibility = View.GONE
        }

        // Codes are 6 digits, backup codes are 10 characters
        binding.login.isEnabled = state.result !is AuthenticationResult.Loading && (state.code.length == 6 || state.code.length == 10)

        // "Having trouble" is hidden only when the config has neither a secondary method nor
        // backup codes.
        binding.havingTrouble.visibility = if (config.secondary == null && !config.backupCodesEnabled) View.GONE else View.VISIBLE
        binding.primaryMethod.visibility = if (viewModel.isPrimary2FAMethodVisible()) View.VISIBLE else View.GONE
        binding.secondaryMethod.visibility = if (viewModel.isSecondary2FAMethodVisible()) View.VISIBLE else View.GONE
        binding.useBackup.visibility = if (viewModel.is2FABackupCodeVisible()) View.VISIBLE else View.GONE

        // Numeric input covers SMS and authenticator codes. Backup codes take text shown in
        // capitals, and the visible-password variation keeps suggestions off.
        binding.codeField.type = when (state.currentMethod) {
            TwoFactorMethod.SMS, TwoFactorMethod.GOOGLE_AUTHENTICATOR -> TextInputField.Type.Number
            TwoFactorMethod.BACKUP_CODE -> TextInputField.Type.Custom(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        }
    }

    /**
     * Runs only while a context exists. The title falls back to a generic apology string, and the
     * OK button only closes the dialog.
     */
    private fun showDialog(@StringRes title: Int = R.string.common_ui_common_sorry, @StringRes body: Int) {
        context?.let {
            // Keeps only the latest dialog. An earlier one is dismissed first.
            dialog?.dismiss()
            dialog = AlertDialogBuilder.builder(it)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(R.string.common_ui_common_ok) { _, _ -> }
                .show()
        }
    }

    private fun IBinder.dismissSoftKeyboard() {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this, 0)
    }

    /**
     * Does nothing when the fragment is detached. A failure to start the retriever is only logged,
     * and manual code entry still works.
     */
    private fun startSmsRetriever() {
        context?.let {
            SmsRetriever.getClient(it)
                .startSmsRetriever()
                .addOnSuccessListener { /* nothing to do on success */ }
                .addOnFailureListener { Logger.logException(it, From.AUTH, "Error starting SMS Retriever") }
        }
    }

    companion object {
        private const val TWO_FACTOR_CONFIG_EXTRA = "TWO_FACTOR_CONFIG"

        /**
         * Puts the config into the arguments bundle under the key that the config property reads
         * back.
         */
        fun newInstance(twoFactorAuthConfig: TwoFactorAuthConfig) = TwoFactorAuthFragment().apply {
            val args = Bundle()
            args.putParcelable(TWO_FACTOR_CONFIG_EXTRA, twoFactorAuthConfig)
            arguments = args
        }
    }
}
