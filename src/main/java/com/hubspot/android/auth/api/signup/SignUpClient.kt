package com.hubspot.android.auth.api.signup

import com.hubspot.android.auth.models.signup.CompleteVerificationRequest
import com.hubspot.android.auth.models.signup.CompleteVerificationResponse
import com.hubspot.android.auth.models.signup.DomainValidationRequest
import com.hubspot.android.auth.models.signup.DomainValidationResponse
import com.hubspot.android.auth.models.signup.EmailValidationRequest
import com.hubspot.android.auth.models.signup.EmailValidationResponse
import com.hubspot.android.auth.models.signup.GoogleSignUpRequest
import com.hubspot.android.auth.models.signup.GoogleSignUpResponse
import com.hubspot.android.auth.models.signup.InitiateVerificationRequest
import com.hubspot.android.auth.models.signup.PasswordValidationRequest
import com.hubspot.android.auth.models.signup.SignUpRequest
import com.hubspot.android.auth.models.signup.SignUpResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Sign up UI client
 */
interface SignUpClient {

    /**
     * This endpoint is used to complete the phone validation for a user in the sign up flow.
     * @param request - request object that carries info like verification code - CompleteVerificationRequest
     * @return a Single containing information about the completed verification - CompleteVerificationResponse
     */
    @POST("signup/v1/mobile/completeVerification")
    fun completeVerification(@Body request: CompleteVerificationRequest): Single<CompleteVerificationResponse>

    /**
     * This endpoint is used to verify the user's identity with Google
     * @param request - Google ID token signature request to be verified
     * @return a Single with success or failure
     */
    @POST("signup/v1/oauth/google/mobile/verify")
    fun googleVerification(@Body request: GoogleSignUpRequest): Single<GoogleSignUpResponse>

    /**
     * This endpoint is used to initiate the phone verification for sign up flow.
     * @param request information needed to initiate the phone verification - InitiateVerificationRequest
     * @return a Completable
     */
    @POST("signup/v1/mobile/initiateVerification")
    fun initiateVerification(@Body request: InitiateVerificationRequest): Completable

    /**
     * This endpoint is used to sign up a user.
     * @param seleniumCookie - value sent in the Cookie header
     * @param request - request object to sign up a user - SignUpRequest
     * @return a SignUpResponse
     */
    @POST("signup/v1/mobile/signup")
    fun signUp(
            @Header("Cookie") seleniumCookie: String,
            @Body request : SignUpRequest
    ): Single<SignUpResponse>

    /**
     * This endpoint is used to validate a domain.
     * @param request - request object that carries info about the domain - DomainValidationRequest
     * @return a Single containing information about the domain validation - DomainValidationResponse
     */
    @POST("signup/v1/validation/domain")
    fun validateDomain(@Body request: DomainValidationRequest): Single<DomainValidationResponse>

    /**
     * This endpoint is used to validate an email address.
     * @param request - request object that carries info about the email address - EmailValidationRequest
     * @return an Observable containing information about the completed validation - EmailValidationResponse
     */
    @POST("signup/v1/validation/email")
    fun validateEmail(@Body request: EmailValidationRequest): Observable<EmailValidationResponse>

    /**
     * This endpoint is used to validate a password passed to the sign up flow.
     * @param request - request object that carries info about the password - PasswordValidationRequest
     * @return a Single containing whether it's a valid password or not
     */
    @POST("signup/v1/sec/check")
    fun validatePassword(@Body request: PasswordValidationRequest): Single<Boolean>
}
