/*
 * Shows the first single sign-on screen, where the user enters an email and taps login to ask the
 * view model for an SSO URL for a portal. An optional email and portal id arrive as arguments. The
 * email is prefilled into the field and the view model in onViewCreated. Between onStart and
 * onStop, two subscriptions to the view model's state run on the main thread. One reacts to
 * changes in the SSO result by navigating to step two or showing an error dialog; the other
 * redraws the login button and progress bar.
 */
package com.hubspot.android.auth.ui.sso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.android.auth.R
import com.hubspot.android.auth.databinding.FragmentSsoStep1Binding
import com.hubspot.android.auth.models.SsoError
import com.hubspot.android.auth.ui.login.LoginFlowNavigator
import com.hubspot.android.auth.ui.sso.SSOStepOneViewModel.DataState
import com.hubspot.android.auth.ui.sso.SSOStepOneViewModel.SSOResult
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.input.TextInputField.Type
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SSOStepOneFragment : DaggerFragment() {

    @Inject lateinit var navigator: LoginFlowNavigator
    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * A missing bundle or key yields an empty string, so the view model and the SSO request never
     * receive null.
     */
    private val emailExtra by lazy { arguments?.getString(SSO_EMAIL_EXTRA).orEmpty() }
    private val portalIdExtra by lazy { arguments?.getString(PORTAL_ID_EXTRA).orEmpty() }
    private val viewModel: SSOStepOneViewModel by lazy {
        ViewModelProvider(
                this,
                viewModelFactory
        ).get(SSOStepOneViewModel::class.java)
    }
    private val disposable = CompositeDisposable()
    /**
     * The binding is built from requireView(), so it must first be read after onCreateView has
     * returned the inflated layout.
     */
    private val binding by autoCleared {
        FragmentSsoStep1Binding.bind(requireView())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sso_step1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emailField.value = emailExtra
        // The prefilled email is pushed to the view model directly, because the onChange listener
        // is attached only afterwards.
        viewModel.setEmail(emailExtra)
        binding.emailField.type = Type.Email
        binding.emailField.onChange = {
            viewModel.setEmail(it)
        }

        binding.login.setOnClickListener {
            viewModel.ssoLogin(portalIdExtra)
        }
    }

    override fun onStart() {
        super.onStart()
        // Mapping to ssoUrlResult before distinctUntilChanged means typing in the email field,
        // which changes other state, does not replay a previous Success or Error. Otherwise the
        // screen could navigate again or reopen the dialog.
        disposable += viewModel.observable
            .map { it.ssoUrlResult }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                when (resource) {
                    is SSOStepOneViewModel.SSOResult.Success -> {
                        navigator.navigateToSSOStepTwo(resource.ssoUrl, resource.csrfToken, resource.portalId)
                        viewModel.reset()
                    }
                    is SSOStepOneViewModel.SSOResult.Error -> handleError(resource)
                    else -> {}
                }
            }
        // The whole state is compared here, so any change, such as email validity or loading,
        // triggers a redraw.
        disposable += viewModel.observable
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::updateView)
    }

    /**
     * The when is used as an expression over an enum with no else branch, so every SsoError value
     * must have a case here.
     */
    private fun handleError(resource: SSOResult.Error) = when (resource.error) {
        SsoError.SSO_MULTIPLE_PORTALS -> showMultiplePortalsDialog()
        SsoError.SAML_ERROR -> showDialog(R.string.login_ssoNotAvailable_title, R.string.login_ssoNotAvailable_body)
	    SsoError.INVALID_USER_OR_NO_PERMISSIONS -> showDialog(R.string.login_incorrectUsername_title, R.string.login_incorrectUsername_body)
	    SsoError.IDLE_USER -> showDialog(R.string.login_idleUser_title, R.string.login_idleUser_message)
	    SsoError.PASSWORD_LEAK -> showDialog(R.string.login_passwordLeak_title, R.string.login_passwordLeak_message)
	    SsoError.UPDATE_PASSWORD -> showDialog(R.string.login_updatePassword_title, R.string.login_updatePassword_message)
        SsoError.NO_NETWORK -> showDialog(body = R.string.login_noInternetError)
        SsoError.SUSPICIOUS_ACTIVITY -> showDialog(R.string.login_suspiciousActivity_title, R.string.login_suspiciousActivity_message)
	    SsoError.UNKNOWN -> showDialog(body = R.string.login_unknownError)
    }

    /**
     * When no title is given, the dialog shows only the message. If the fragment is detached and
     * context is null, no dialog is shown.
     */
    private fun showDialog(@StringRes title: Int? = null, @StringRes body: Int) {
        context?.let {
            AlertDialogBuilder.builder(it)
                .apply {
                    title?.let { setTitle(title) }
                }.setMessage(body)
                .setPositiveButton(R.string.common_ui_common_ok) { _, _ -> }
                .show()
        }
    }

    /**
     * Unlike showDialog, this uses requireContext(), which throws if the fragment is no longer
     * attached.
     */
    private fun showMultiplePortalsDialog() {
        AlertDialogBuilder
            .builder(requireContext())
            .setTitle(R.string.login_multipleSSOPortalsError_title)
            .setMessage(R.string.login_multipleSSOPortalsError_body)
            .setNegativeButton(R.string.common_ui_common_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.login_multipleSSOPortalsError_login_action) { dialog, _ ->
                dialog.dismiss()
                // The positive action leaves this screen through the navigator instead of retrying
                // SSO here.
                navigator.goBack()
            }.show()
    }

    fun updateView(dataState: DataState) {
        binding.login.isEnabled = dataState.emailIsValid
        // While loading, the button text is set to the empty string resource and the progress bar
        // is shown in its place.
        binding.login.setText(
            if (dataState.ssoUrlResult == SSOResult.Loading) {
                R.string.common_ui_common_empty
            } else {
                R.string.login_loginAction
            }
        )
        binding.progressBar.visibility = if (dataState.ssoUrlResult == SSOResult.Loading) View.VISIBLE else View.GONE
    }

    override fun onStop() {
        // clear() rather than dispose() keeps the CompositeDisposable usable, so the next onStart
        // can add new subscriptions to it.
        disposable.clear()
        super.onStop()
    }

    companion object {

        private const val PORTAL_ID_EXTRA = "PORTAL_ID_EXTRA"
        private const val SSO_EMAIL_EXTRA = "SSO_EMAIL_EXTRA"

        fun newInstance(email: String? = null, portalId: String? = null) : SSOStepOneFragment {
            val fragment = SSOStepOneFragment()
            // The portal id is always stored, even when null, while the email is added only when
            // non-null. Both are read back with orEmpty, so either null ends up as "".
            fragment.arguments = bundleOf(
                    PORTAL_ID_EXTRA to portalId
            ).apply {
                email?.let { putString(SSO_EMAIL_EXTRA, it) }
            }
            return fragment
        }

    }

}
