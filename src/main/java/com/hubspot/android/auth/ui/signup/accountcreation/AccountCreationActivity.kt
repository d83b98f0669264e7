/*
 * Screen that runs account creation when the session loads. It inflates its layout, gets the
 * AccountCreationViewModel, subscribes to its sign-up status on the main thread and then starts
 * sign-up with a GDPR message. On success it closes and goes to home. On failure it shows a
 * non-cancelable dialog whose OK button opens login for LOGIN_FAILED and goes back for any other
 * reason. Its one subscription lives in a CompositeDisposable that is cleared in onDestroy.
 */
package com.hubspot.android.auth.ui.signup.accountcreation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.auth.R
import com.hubspot.android.auth.api.signup.SignUpApi
import com.hubspot.android.auth.databinding.ActivitySignUpAccountCreationBinding
import com.hubspot.android.auth.integration.AuthIntegration
import com.hubspot.android.auth.ui.dependencies.AuthNavigation
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.dialog.AlertDialogBuilder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class AccountCreationActivity : HsActivity<AccountCreationViewModel>() {
    companion object {
        const val ACCOUNT_CREATION_PARAM_ITEM_EXTRA =
            "com.hubspot.android.auth.ui.signup.accountcreation.ACCOUNT_CREATION_PARAM_ITEM_EXTRA"

        fun getIntent(
            context: Context,
            accountCreationParam: AccountCreationParam
        ): Intent = Intent(context, AccountCreationActivity::class.java)
            .apply {
                // AccountCreationParam is Parcelable, so it can travel in the intent as an extra
                // under this key.
                putExtra(ACCOUNT_CREATION_PARAM_ITEM_EXTRA, accountCreationParam)
            }
    }

    @Inject
    lateinit var authIntegration: AuthIntegration

    @Inject
    lateinit var authNavigation: AuthNavigation

    /**
     * Holds the status subscription so onDestroy can drop it.
     */
    private val disposable = CompositeDisposable()
    private lateinit var binding: ActivitySignUpAccountCreationBinding

    override fun onSessionLoaded(savedInstanceState: Bundle?) {
        super.onSessionLoaded(savedInstanceState)
        binding = ActivitySignUpAccountCreationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setViewModel(ViewModelProvider(this, viewModelFactory).get(AccountCreationViewModel::class.java))

        // This subscription is set up before signUp is called below, so the observer is in place
        // before sign-up starts.
        disposable += viewModel
            .signUpStatus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only Succeeded and Failed need action here; any other status is ignored.
                when (it) {
                    AccountCreationViewModel.SignUpStatus.Succeeded -> finishSignUp()
                    is AccountCreationViewModel.SignUpStatus.Failed -> showLoginFailedDialog(it.reason)
                    else -> {}
                }
            }, { Logger.logException(it, From.AUTH, "error observing signup succeeded") })

        // The two strings are joined by a single space, for example "text" and "link" become "text
        // link".
        val gdprMessage = getString(R.string.signUp_gdpr_text) + " " + getString(R.string.signUp_gdpr_link)
        viewModel.signUp(gdprMessage)
    }

    private fun showLoginFailedDialog(reason: SignUpApi.ErrorReason) {
        // Only LOGIN_FAILED gets its own message; every other reason uses the generic sign-up
        // error text.
        val message = if (reason == AccountCreationViewModel.SignUpErrors.LOGIN_FAILED)
            R.string.signUp_loginError else
            R.string.signUp_error

        AlertDialogBuilder.builder(this)
            .setMessage(getString(message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.common_ui_common_ok)) { _, _ ->
                if (reason == AccountCreationViewModel.SignUpErrors.LOGIN_FAILED) {
                    navigateToLogin()
                } else {
                    onBackPressed()
                }
            }.create().show()
    }

    private fun navigateToLogin() {
        // finish comes first so this screen leaves the back stack before login opens.
        finish()
        startActivity(authIntegration.getLoginActivityIntent(this))
    }

    private fun finishSignUp() {
        // Finishing before navigating means Back from home does not return to account creation.
        finish()
        authNavigation.navigateToHome(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing stops status events from reaching an activity that has been destroyed.
        disposable.clear()
    }
}
