/*
 * Keeps the company name and website text in behavior subjects, with the website starting from the
 * domain in the incoming parameter. Subscribing to viewState starts a domain-validation pipeline.
 * On each website change it resets the result to Undetermined, waits for 500 ms without further
 * changes, asks the API, and ignores answers for text the user has since changed. The view state
 * joins that result with a company check that only tests for non-empty text. The form is valid
 * only when both are Valid.
 */
package com.hubspot.android.auth.ui.signup.companysetup

import androidx.lifecycle.ViewModel

import com.hubspot.android.auth.SignUpEventTracker
import com.hubspot.android.auth.api.signup.SignUpApi
import com.hubspot.android.auth.ui.signup.accountcreation.AccountCreationParam
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.rxkotlin.Observables

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * View Model for company setup
 */
class CompanySetupViewModel @Inject constructor(private val signUpApi: SignUpApi,
                                                private val companySetupParam: CompanySetupParam,
                                                private val signUpTracker: SignUpEventTracker) : ViewModel() {


    /**
     * Kept so that a later subscription or onCleared can dispose the running validation pipeline.
     */
    private var domainValidationDisposable: Disposable? = null

    init {
        signUpTracker.trackSignUpView(TrackingEvents.SignUpView.ScreenEnum.COMPANY_DOMAIN)
    }

    private val companySubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    private val websiteSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(companySetupParam.companyDomain.orEmpty())
    private val domainValidationSubject: BehaviorSubject<SignUpApi.ValidationResult> = BehaviorSubject.createDefault(SignUpApi.ValidationResult.Undetermined)

    private fun startValidatingDomain() {
        // Each subscription to viewState restarts the pipeline, so the earlier one is disposed
        // first and two pipelines never both publish results.
        domainValidationDisposable?.dispose()
        domainValidationDisposable = websiteSubject
                .distinctUntilChanged()
                .doOnNext {
                    // Runs before the empty filter and the debounce, so a stale result is hidden
                    // while typing and an emptied field stays Undetermined.
                    domainValidationSubject.onNext(SignUpApi.ValidationResult.Undetermined)
                }
                .filter { it.isNotEmpty() }
                .debounce(500, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(Schedulers.io())
                .flatMapMaybe { domain ->
                    signUpApi.validateDomain(domain)
                            .filter { domain == websiteSubject.value }
                }
                .subscribe({
                    domainValidationSubject.onNext(it)
                }, {
                    // An error ends the subscription, so validation stops until viewState is
                    // subscribed again.
                    Logger.logException(it, From.AUTH, "Error validating domain")
                })
    }

    /**
     * Any non-empty company name counts as Valid, and the check is done locally with no API call.
     */
    val viewState: Observable<CompanySetupViewState> = Observables.combineLatest(domainValidationSubject,
            companySubject) { domainValidation, company ->
        CompanySetupViewState(companyValidation = if (company.isEmpty()) SignUpApi.ValidationResult.Undetermined else SignUpApi.ValidationResult.Valid,
                websiteValidation = domainValidation)
    }
            .distinctUntilChanged()
            .doOnSubscribe {
                startValidatingDomain()
            }

    fun setDomain(domain: String) {
        websiteSubject.onNext(domain)
    }

    fun setCompany(company: String) {
        companySubject.onNext(company)
    }

    fun getCompanyDomain() = websiteSubject.value

    fun trackStepCompleted() {
        signUpTracker.trackSignUpStepComplete(TrackingEvents.SignUpStepCompleted.ScreenEnum.COMPANY_DOMAIN, 4)
    }

    /**
     * Both subjects have default values, so the non-null assertions hold, and the current text is
     * used whether or not it was validated.
     */
    fun getSignUpParam(): AccountCreationParam = AccountCreationParam(companySetupParam.email,
            companySetupParam.token,
            companySetupParam.userInformation,
            companySetupParam.credential,
            companySubject.value!!,
            websiteSubject.value!!)

    override fun onCleared() {
        domainValidationDisposable?.dispose()
        super.onCleared()
    }

    fun getDomainMoreInfoUrl(): String = "https://blog.example/insiders/domain-name-management"

    data class CompanySetupViewState(val companyValidation: SignUpApi.ValidationResult, val websiteValidation: SignUpApi.ValidationResult) {
        /**
         * Undetermined or any other non-Valid result makes the form invalid.
         */
        fun isFormValid(): Boolean {
            return companyValidation == SignUpApi.ValidationResult.Valid && websiteValidation == SignUpApi.ValidationResult.Valid
        }
    }
}
