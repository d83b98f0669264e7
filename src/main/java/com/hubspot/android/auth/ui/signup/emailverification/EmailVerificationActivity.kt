/*
 * Runs the sign-up email verification screen. Once the session loads, it inflates the layout, gets
 * the view model, fills the fixed fields, and subscribes to the view model's state stream. Each
 * state is turned into one setVisibility call. Button taps for retry, resend and opening the mail
 * app call back out, and the view model answers with new states. The Handler holding the delayed
 * resend reveal and the CompositeDisposable holding the subscription are both cleared in
 * onDestroy.
 */
package com.hubspot.android.auth.ui.signup.emailverification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.auth.LocalizedStrings
import com.hubspot.android.auth.R
import com.hubspot.android.auth.databinding.ActivityEmailVerificationBinding
import com.hubspot.android.auth.ui.EmailClientUtils
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.extensions.appendWithSpan
import com.hubspot.util.string.ViewString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class EmailVerificationActivity : HsActivity<EmailVerificationViewModel>() {

    /**
     * Assigned in onSessionLoaded, so setUpFields, setVisibility and the state observer must only
     * run after the inflate there.
     */
    private lateinit var binding: ActivityEmailVerificationBinding

    /**
     * Holds the view state subscription so onDestroy can drop it.
     */
    private val disposable = CompositeDisposable()

    /**
     * The no-argument Handler binds to the looper of the thread that first touches it. Both uses,
     * the Success branch and onDestroy, run on the main thread, so its delayed actions run there
     * too.
     */
    private val actionsHandler by lazy {
        Handler()
    }

    override fun onSessionLoaded(savedInstanceState: Bundle?) {
        super.onSessionLoaded(savedInstanceState)

        binding = ActivityEmailVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be set before setUpFields, which reads viewModel.name and viewModel.email.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[EmailVerificationViewModel::class.java]

        setUpFields()

        // observeOn moves delivery to the main thread, because every branch below touches views.
        disposable += viewModel.viewState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    // Each branch passes only the flags it wants shown. Every other flag defaults
                    // to false, so for example Loading hides the error, success and resend views.
                    EmailVerificationViewModel.ViewState.Loading -> setVisibility(loadingVisibility = true)
                    EmailVerificationViewModel.ViewState.Error -> setVisibility(errorVisibility = true)
                    EmailVerificationViewModel.ViewState.Success -> {
                        binding.emailVerificationSuccessCantSee.text = getString(R.string.signUp_emailVerification_success_cantSee)
                        setVisibility(successVisibility = true)
                        // Success shows at once, and the resend area appears TIME_TO_SHOW_RESEND
                        // (7000 ms) later. The pending callback is removed in onDestroy.
                        actionsHandler.postDelayed({ setVisibility(successVisibility = true, resendVisibility = true) }, TIME_TO_SHOW_RESEND)
                    }
                    // With loadingResendVisibility set, the "can't see" group turns INVISIBLE, and
                    // the resend progress shows in its place while the success view stays up.
                    EmailVerificationViewModel.ViewState.ResendLoading -> setVisibility(
                        successVisibility = true,
                        resendVisibility = true,
                        loadingResendVisibility = true
                    )
                    EmailVerificationViewModel.ViewState.ResendSuccess -> {
                        // Swaps the "can't see" text for the resent confirmation. The Success
                        // branch puts the original text back.
                        binding.emailVerificationSuccessCantSee.text = getString(R.string.signUp_emailVerification_success_confirmationResent)
                        setVisibility(successVisibility = true, resendVisibility = true)
                    }
                }
            }, { Logger.logException(it, From.AUTH, "error observing email verification view state") })

        // This runs only after the observer above is attached, and not after a configuration
        // change, which keeps the retained view model's request and state. A restore after the
        // process was killed has a new view model, so it sends again.
        if (savedInstanceState == null || lastNonConfigurationInstance == null) {
            viewModel.initiateEmailVerification()
        }
    }

    /**
     * Sets every view on each call, so the screen depends only on the flags passed and not on the
     * previous state. For example, (successVisibility, resendVisibility) shows success, the "can't
     * see" group and the secure text, and hides error, loading and resend progress.
     */
    @Suppress("ComplexMethod")
    private fun setVisibility(
        errorVisibility: Boolean = false,
        successVisibility: Boolean = false,
        resendVisibility: Boolean = false,
        loadingVisibility: Boolean = false,
        loadingResendVisibility: Boolean = false
    ) {
        binding.emailVerificationError.visibility = if (errorVisibility) View.VISIBLE else View.GONE
        binding.emailVerificationLoading.visibility = if (loadingVisibility) View.VISIBLE else View.GONE
        binding.emailVerificationLoading.updatePreLayout(binding.emailVerificationLayout)
        binding.emailVerificationSuccess.visibility = if (successVisibility) View.VISIBLE else View.GONE
        binding.emailVerificationSuccess.updatePreLayout(binding.emailVerificationLayout)
        // INVISIBLE keeps the group's space in the layout
        binding.emailVerificationCantSeeGroup.visibility = if (resendVisibility && !loadingResendVisibility) View.VISIBLE else View.INVISIBLE
        binding.emailVerificationCantSeeGroup.updatePreLayout(binding.emailVerificationLayout)
        // Unlike the group above, this stays visible during a resend load, because it keys only on
        // resendVisibility.
        binding.emailVerificationSuccessSecure.visibility = if (resendVisibility) View.VISIBLE else View.GONE
        binding.emailVerificationResendProgress.visibility = if (loadingResendVisibility) View.VISIBLE else View.GONE
    }

    /**
     * Runs once per onSessionLoaded. The listeners set here only call the view model, and the
     * observer then redraws the screen.
     */
    private fun setUpFields() {
        binding.emailVerificationSuccessTitle.text = LocalizedStrings.SignUp.EmailVerification.Success.title(viewModel.name)
        binding.emailVerificationSuccessMessage1Email.text = viewModel.email
        binding.emailVerificationButton.setOnClickListener {
            openEmailApp()
        }

        binding.emailVerificationError.setup(
            StatusPanelView.StatusPanelConfig(
                R.drawable.illustration_error,
                ViewString.ResourceString(R.string.signUp_emailVerification_error_title),
                ViewString.ResourceString(R.string.signUp_emailVerification_error_message),
                ViewString.ResourceString(R.string.signUp_emailVerification_error_button)
            )
        )
        // The error panel's button asks the view model to try again.
        binding.emailVerificationError.setButtonClickListener {
            viewModel.retry()
        }

        val checkText = getString(R.string.signUp_emailVerification_success_check)
        val resendText = getString(R.string.signUp_emailVerification_success_resend)

        // The colour span only styles the resend words. The click listener covers the whole text
        // view, so a tap anywhere on it calls resend.
        with(binding.emailVerificationSuccessCheckResend) {
            text = SpannableStringBuilder("$checkText ")
                .appendWithSpan(
                    listOf(ForegroundColorSpan(ContextCompat.getColor(this@EmailVerificationActivity, R.color.text_link))),
                    " $resendText"
                )
            setOnClickListener {
                viewModel.resend()
            }
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * When emailClientIntent returns null, the tap does nothing.
     */
    private fun openEmailApp() {
        EmailClientUtils.emailClientIntent(this)?.let { this.startActivity(it) }
    }

    override fun onDestroy() {
        // Dropping the pending resend reveal keeps it from touching the views after destroy.
        actionsHandler.removeCallbacksAndMessages(null)
        disposable.clear()
        super.onDestroy()
    }

    companion object {

        const val EMAIL_VERIFICATION_PARAM_ITEM_EXTRA =
            "com.hubspot.android.auth.ui.signup.emailverification.EmailVerificationActivity.EMAIL_VERIFICATION_PARAM_ITEM_EXTRA"

        /**
         * Puts the parameter under EMAIL_VERIFICATION_PARAM_ITEM_EXTRA. A reader has to fetch it
         * with that same key.
         */
        fun getIntent(context: Context, param: EmailVerificationParam): Intent {
            val intent = Intent(context, EmailVerificationActivity::class.java)
            intent.putExtra(EMAIL_VERIFICATION_PARAM_ITEM_EXTRA, param)
            return intent
        }
        const val TIME_TO_SHOW_RESEND = 7000L
    }
}
