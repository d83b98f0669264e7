/*
 * Wraps the sign-up REST client and the forms client so callers get typed, mostly error-free
 * results for each sign-up step. The validation methods turn server responses and failures into a
 * ValidationResult, and Google sign-in results into a GoogleVerificationResult, so the UI can
 * branch without catching exceptions. initiateVerification, completeVerification and signUp pass
 * their calls straight through, so their failures still reach the caller. The current app language
 * is read at each call and sent along with verification, sign-up and form-submission requests.
 */
package com.hubspot.android.auth.api.signup

import com.hubspot.android.auth.SupportedLanguage
import com.hubspot.android.auth.currentLanguage
import com.hubspot.android.auth.models.ClientId
import com.hubspot.android.auth.models.signup.CompleteVerificationRequest
import com.hubspot.android.auth.models.signup.CompleteVerificationResponse
import com.hubspot.android.auth.models.signup.DomainValidationRequest
import com.hubspot.android.auth.models.signup.DomainValidationResponse
import com.hubspot.android.auth.models.signup.EmailValidationRequest
import com.hubspot.android.auth.models.signup.EmailValidationResponse
import com.hubspot.android.auth.models.signup.GoogleSignUpRequest
import com.hubspot.android.auth.models.signup.InitiateVerificationRequest
import com.hubspot.android.auth.models.signup.Password
import com.hubspot.android.auth.models.signup.PasswordValidationRequest
import com.hubspot.android.auth.models.signup.SignUpForm
import com.hubspot.android.auth.models.signup.SignUpRequest
import com.hubspot.android.auth.models.signup.SignUpResponse
import com.hubspot.android.auth.models.signup.UserInformation
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.ConnectivityException
import com.hubspot.util.test.TestSupport
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

class SignUpApi @Inject constructor(
    private val signUpClient: SignUpClient,
    private val formsClient: FormsClient,
    private val clientId: ClientId
) {
    /** A known reason why a validation failed. */
    interface ErrorReason

    /**
     * Shared outcome of the email, domain and password checks; Invalid carries a specific
     * ErrorReason only when the server's answer matches a known case.
     */
    sealed class ValidationResult {
        object Undetermined : ValidationResult()
        object Valid : ValidationResult()
        /** @param reason An optional reason for validation failure. */
        data class Invalid(val reason: ErrorReason? = null) : ValidationResult()
        object UnexpectedError : ValidationResult()
    }

    /**
     * Reasons validateEmail can attach to an Invalid result.
     */
    enum class EmailValidationStatus : ErrorReason {
        FORBIDDEN_EMAIL_DOMAIN
    }

    /**
     * Emits one result per response the client emits; errors never end the stream, because they
     * become UnexpectedError.
     */
    fun validateEmail(email: String): Observable<ValidationResult> {
        return signUpClient.validateEmail(EmailValidationRequest(email))
            .onErrorReturn {
                Logger.logException(it, From.AUTH, "error validating email")
                EmailValidationResponse(error = it)
            }
            .map {
                // Branch order matters: a set error wins even if other fields are present, and a
                // matching address wins over any status text.
                when {
                    it.error != null -> {
                        ValidationResult.UnexpectedError
                    }
                    it.validatedEmail == email -> {
                        ValidationResult.Valid
                    }
                    it.status == "forbidden email domain" -> {
                        ValidationResult.Invalid(EmailValidationStatus.FORBIDDEN_EMAIL_DOMAIN)
                    }
                    else -> {
                        // Any unrecognized status, including a missing one, gives Invalid without
                        // a reason.
                        ValidationResult.Invalid()
                    }
                }
            }
    }

    /**
     * Reasons validateDomain can attach to an Invalid result.
     */
    enum class DomainValidationStatus : ErrorReason {
        DOMAIN_BLACKLISTED
    }

    /**
     * Follows the same error-wrapping pattern as validateEmail, but for a single response.
     */
    fun validateDomain(domain: String): Single<ValidationResult> {
        return signUpClient.validateDomain(DomainValidationRequest(domain))
            .onErrorReturn {
                Logger.logException(it, From.AUTH, "error validating domain")
                DomainValidationResponse(error = it)
            }
            .map {
                when {
                    it.error != null -> {
                        ValidationResult.UnexpectedError
                    }
                    // Unlike the email check, any non-null validated domain counts as valid, even
                    // if it differs from the input.
                    it.validatedDomain != null -> {
                        ValidationResult.Valid
                    }
                    it.status == "domain blacklisted" -> {
                        ValidationResult.Invalid(DomainValidationStatus.DOMAIN_BLACKLISTED)
                    }
                    else -> {
                        ValidationResult.Invalid()
                    }
                }
            }
    }

    enum class PasswordValidationStatus : ErrorReason {
        LEAKED_PASSWORD
    }

    /**
     * The client answers with a boolean that is true when the password is known to be leaked.
     */
    fun checkLeakedPassword(password: String): Single<ValidationResult> {
        // Only this method moves its work onto the IO scheduler; the other calls run on whatever
        // scheduler the subscriber uses.
        return signUpClient.validatePassword(PasswordValidationRequest(password))
            .subscribeOn(Schedulers.io())
            .map<ValidationResult> { passwordLeaked ->
                if (passwordLeaked) {
                    ValidationResult.Invalid(PasswordValidationStatus.LEAKED_PASSWORD)
                } else {
                    ValidationResult.Valid
                }
            }
            .onErrorReturn {
                Logger.logException(it, From.AUTH, "error validating password")
                ValidationResult.UnexpectedError
            }
    }

    fun initiateVerification(
        email: String,
        userInformation: UserInformation
    ): Completable {
        // Sends the current language identifier with the request; errors are not handled here and
        // reach the subscriber.
        return signUpClient.initiateVerification(
            InitiateVerificationRequest(email, userInformation, currentLanguage.identifier)
        )
    }

    /**
     * Outcome of exchanging a Google id token; Success carries the prefilled profile and a token
     * that later sign-up calls can use.
     */
    sealed class GoogleVerificationResult {
        data class Success(
            val email: String,
            val firstName: String,
            val lastName: String,
            val companyDomain: String?,
            val emailVerificationToken: String
        ) : GoogleVerificationResult()

        object AccountAlreadyExists : GoogleVerificationResult()
        object NetworkError : GoogleVerificationResult()
        object UnexpectedError : GoogleVerificationResult()
    }

    /**
     * Sends the injected client id together with the Google id token.
     */
    fun googleVerification(idToken: String): Single<GoogleVerificationResult> {
        return signUpClient.googleVerification(
            GoogleSignUpRequest(clientId, idToken)
        )
            .map<GoogleVerificationResult> {
                GoogleVerificationResult.Success(
                    email = it.email,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    companyDomain = it.companyDomain,
                    emailVerificationToken = it.emailVerificationToken
                )
            }
            .onErrorReturn {
                // HTTP 409 maps to AccountAlreadyExists and connectivity failures to NetworkError;
                // any other error, including other HTTP codes, becomes UnexpectedError. None of
                // these errors are logged.
                when {
                    it is HttpException && it.code() == 409 -> {
                        GoogleVerificationResult.AccountAlreadyExists
                    }
                    it is ConnectivityException -> GoogleVerificationResult.NetworkError
                    else -> GoogleVerificationResult.UnexpectedError
                }
            }
    }

    /**
     * A null password is passed through as is, and errors from the client reach the caller.
     */
    fun signUp(
        domain: String,
        companyName: String,
        password: Password?,
        email: String,
        verificationToken: String
    ): Single<SignUpResponse> {
        val signUpRequest = SignUpRequest(
            domain,
            companyName,
            password,
            email,
            verificationToken,
            currentLanguage.identifier
        )

        // Passes the test-marker string to the client only while UI tests run, so the sign-up
        // request can be told apart from real traffic.
        val hsSelenium = if (TestSupport.isRunningUITests()) {
            "hs_selenium=1"
        } else {
            ""
        }

        return signUpClient.signUp(hsSelenium, signUpRequest)
    }

    /**
     * Posts the user's details to a fixed portal form; this call never fails for the caller.
     */
    fun signUpFormSubmission(
        email: String,
        websiteUrl: String,
        firstName: String,
        lastName: String,
        companyName: String,
        privacyPolicyText: String,
        utk: String
    ): Completable {
        val context = SignUpForm.Context(utk)
        val legitimateInterest = SignUpForm.LegalConsentOptions.LegitimateInterest(
            text = privacyPolicyText
        )
        val legalConsentOptions = SignUpForm.LegalConsentOptions(legitimateInterest)
        // The form takes a language name, not the identifier sent to the sign-up client.
        val portalLanguage = getPortalLanguage(currentLanguage)
        // The field names are the form's property names and must match them exactly.
        val fields = listOf(
            SignUpForm.Field(name = "email", value = email),
            SignUpForm.Field(name = "website", value = websiteUrl),
            SignUpForm.Field(name = "firstname", value = firstName),
            SignUpForm.Field(name = "lastname", value = lastName),
            SignUpForm.Field(name = "company", value = companyName),
            SignUpForm.Field(name = "portal_language", value = portalLanguage)
        )
        val signUpForm = SignUpForm(context, legalConsentOptions, fields)
        return formsClient.submit(
            portalId = 53,
            formId = "34a40f9f-ff0a-4604-a8f9-f653b4f6ce02",
            signUpForm = signUpForm
        )
            .doOnError {
                Logger.logException(it, From.AUTH, "error signUp form submission")
            }
            .onErrorComplete()
    }

    /**
     * Errors from the client are not handled here and reach the subscriber.
     */
    fun completeVerification(email: String, token: String): Single<CompleteVerificationResponse> {
        return signUpClient.completeVerification(
            CompleteVerificationRequest(email, token)
        )
    }

    /**
     * Maps each supported language to the name the form expects; for example, PTBR gives
     * "Portuguese".
     */
    fun getPortalLanguage(supportedLanguage: SupportedLanguage): String {
        // The when is used as an expression over an enum, so adding a SupportedLanguage value will
        // not compile until a branch is added here.
        return when (supportedLanguage) {
            SupportedLanguage.EN -> "English"
            SupportedLanguage.FR -> "French"
            SupportedLanguage.DE -> "German"
            SupportedLanguage.IT -> "Italian"
            SupportedLanguage.NL -> "Dutch"
            SupportedLanguage.ES -> "Spanish"
            SupportedLanguage.JA -> "Japanese"
            SupportedLanguage.PTBR -> "Portuguese"
        }
    }
}
