/*
 * Declares Retrofit endpoints for mobile login, Google login, two-factor, verification codes, SSO
 * and logout. Calls returning Observable<Response<…>> emit HTTP error statuses as values for the
 * caller to inspect. The Completable call and the plain-body call instead signal non-2xx replies
 * as stream errors.
 */
package com.hubspot.android.auth.api

import com.hubspot.android.auth.models.GoogleLoginRequest
import com.hubspot.android.auth.models.LoginRequest
import com.hubspot.android.auth.models.LoginWithVerificationCodeRequest
import com.hubspot.android.auth.models.RawLoginResponse
import com.hubspot.android.auth.models.SsoRequest
import com.hubspot.android.auth.models.SsoResponse
import com.hubspot.android.auth.models.SuspiciousLoginCodeRequest
import com.hubspot.android.auth.models.TwoFactorAuthenticator
import com.hubspot.android.auth.models.TwoFactorBackupRequest
import com.hubspot.android.auth.models.TwoFactorRequest
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginClient {

    /**
     * An absolute URL overrides the Retrofit base URL, so the host value chooses the server on
     * each call.
     */
    @POST ("https://{host}/$loginApiEndpoint/login/mobile")
    fun login(@Path("host") host: String, @Body request: LoginRequest): Observable<Response<RawLoginResponse>>

    @POST ("https://{host}/$loginApiEndpoint/login/mobile/google")
    fun googleLogin(@Path("host") host: String, @Body request: GoogleLoginRequest): Observable<Response<RawLoginResponse>>

    /**
     * This is a relative path, so it resolves against the base URL rather than a per-call host.
     */
    @POST ("$loginApiEndpoint/login/mobile/two-factor-token")
    fun twoFactorAuth(@Body request: TwoFactorRequest): Observable<Response<RawLoginResponse>>

    @POST ("$loginApiEndpoint/login/verification-code/new-code")
    fun sendSuspiciousLoginConfirmationCode(@Body request: SuspiciousLoginCodeRequest): Completable

    @POST ("$loginApiEndpoint/login/mobile/verification-code")
    fun loginWithVerificationCode(@Body request: LoginWithVerificationCodeRequest): Observable<Response<RawLoginResponse>>

    @POST ("$loginApiEndpoint/login/challenge-two-factor")
    /**
     * The plain body type means a non-2xx reply errors the Observable instead of emitting a value.
     */
    fun requestBackupCode(@Body request: TwoFactorBackupRequest): Observable<TwoFactorAuthenticator>

    @POST ("$loginApiEndpoint/saml/login")
    /**
     * Only the success type is declared here, and LoginApi parses error bodies itself.
     */
    fun ssoLogin(@Body request: SsoRequest): Observable<Response<SsoResponse.Success>>

    @GET ("$loginApiEndpoint/logout/all")
    fun logout(): Completable

    companion object {
        /**
         * The path has no leading slash, so paths built from it are appended to the base URL's
         * path.
         */
        const val loginApiEndpoint = "login-api/v1"
    }
}
