/*
 * Runs the company setup step of sign-up. Edits to the website and company fields go to the view
 * model's setters. Each view state it emits, observed on the main thread, redraws field validation
 * and enables or disables the continue button. Continue records the step as done and opens account
 * creation with the view model's sign-up parameter. The one subscription lives in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.hubspot.android.auth.ui.signup.companysetup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder

import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.auth.R
import com.hubspot.android.auth.api.signup.SignUpApi
import com.hubspot.android.auth.databinding.ActivitySignUpCompanySetupBinding
import com.hubspot.android.auth.ui.signup.FieldValidationMapper
import com.hubspot.android.auth.ui.signup.accountcreation.AccountCreationActivity
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.input.TextInputField
import com.hubspot.uicomponents.input.TextInputFieldIcon
import com.hubspot.util.extensions.openBrowserWithURL

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class CompanySetupActivity : HsActivity<CompanySetupViewModel>() {

    /**
     * Holds the view-state subscription so that onDestroy can drop it and no later states reach a
     * destroyed activity.
     */
    private val disposable = CompositeDisposable()

    /**
     * Assigned at the start of onSessionLoaded. Any use before that throws, so the view code must
     * not run earlier.
     */
    private lateinit var binding: ActivitySignUpCompanySetupBinding

    override fun onSessionLoaded(savedInstanceState: Bundle?) {
        super.onSessionLoaded(savedInstanceState)

        binding = ActivitySignUpCompanySetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before setupFields, whose listeners and prefill call into viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CompanySetupViewModel::class.java)
        setupFields()

        // Observed on the main thread because updateView changes views. An error is logged instead
        // of crashing, but it ends the stream, so the form stops updating.
        disposable += viewModel.viewState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::updateView)
            { Logger.logException(it, From.AUTH, "error company setup view state") }
    }

    private fun updateView(viewState: CompanySetupViewModel.CompanySetupViewState) {
        binding.companyNameField.validationStatus = (
            FieldValidationMapper.fromValidationResult(viewState.companyValidation)
        )
        // Unlike the company field, the website field passes a fallback unexpected-error text plus
        // a lambda that turns a failure reason into a message.
        binding.websiteUrlField.validationStatus = (
            FieldValidationMapper.fromValidationResult(
                viewState.websiteValidation,
                SpannableString(getString(R.string.signUp_companySetup_unexpectedErrorDomain))
            ) { reason -> getDomainErrorMessage(reason) }
        )
        // The button stays disabled until the state reports that the whole form is valid.
        binding.continueButton.isEnabled = viewState.isFormValid()
    }

    /**
     * Only the DOMAIN_BLACKLISTED status gets its own message. Any other reason, including null,
     * shows the invalid-URL text.
     */
    private fun getDomainErrorMessage(reason: SignUpApi.ErrorReason?): Spannable {
        return if (reason == SignUpApi.DomainValidationStatus.DOMAIN_BLACKLISTED) {
            SpannableString(getString(R.string.signUp_companySetup_domainBlacklisted))
        } else {
            SpannableString(getString(R.string.signUp_companySetup_invalidUrl))
        }
    }

    private fun setupFields() {
        binding.websiteUrlField.apply {
            type = TextInputField.Type.Url
            onChange = { viewModel.setDomain(it) }
            rightIcon = (
                TextInputFieldIcon(
                    R.drawable.ic_question_circle,
                    getString(R.string.common_ui_common_moreInfo)
                )
            )
            rightIconAction = { showWebsiteTooltip() }
            // Prefills a domain the view model already holds, or an empty field when it returns
            // null.
            value = viewModel.getCompanyDomain() ?: ""
        }
        binding.companyNameField.onChange = { viewModel.setCompany(it) }

        binding.continueButton.setOnClickListener { navigateToAccountCreation() }
    }

    private fun navigateToAccountCreation() {
        // Tracking runs before navigation. This activity is not finished, so Back returns to the
        // filled form.
        viewModel.trackStepCompleted()
        startActivity(
            AccountCreationActivity.getIntent(this, viewModel.getSignUpParam())
        )
    }

    private fun showWebsiteTooltip() {
        // The negative button, labelled "more info", opens the view model's info URL in a browser.
        // The positive button only dismisses the dialog, and tapping outside also cancels it.
        val alertDialog = AlertDialogBuilder.builder(this)
            .setTitle(getString(R.string.signUp_companySetup_siteUrl_first))
            .setMessage(SpannableStringBuilder(getString(R.string.signUp_companySetup_siteUrl_second)))
            .setCancelable(true)
            .setNegativeButton(getString(R.string.common_ui_common_moreInfo)) { _, _ ->
                openBrowserWithURL(viewModel.getDomainMoreInfoUrl())
            }
            .setPositiveButton(getString(R.string.common_ui_common_ok)) { _, _ -> }
            .create()

        alertDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    companion object {

        /**
         * Key under which getIntent stores the CompanySetupParam extra.
         */
        const val COMPANY_SETUP_PARAM_ITEM_EXTRA = "com.hubspot.android.auth.ui.signup.companysetup.COMPANY_SETUP_PARAM_ITEM_EXTRA"

        /**
         * The parameter travels as a Parcelable, so it goes through CompanySetupParam's
         * hand-written parcel code.
         */
        fun getIntent(context: Context, companySetupParam: CompanySetupParam): Intent =
            Intent(context, CompanySetupActivity::class.java).apply {
                putExtra(COMPANY_SETUP_PARAM_ITEM_EXTRA, companySetupParam)
            }
    }

}
