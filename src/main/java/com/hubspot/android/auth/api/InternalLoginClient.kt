/*
 * Declares Retrofit calls for internal login, impersonation and trust tokens; the impersonate and
 * ask calls send a Cookie header supplied by the caller.
 */
package com.hubspot.android.auth.api

import com.hubspot.android.auth.models.TrustTokenResponse
import com.hubspot.android.auth.models.impersonation.ImpersonationReasonRequest
import com.hubspot.android.auth.models.impersonation.ImpersonationReasonResponse
import com.hubspot.android.auth.models.impersonation.ImpersonationRequest
import com.hubspot.android.auth.models.impersonation.ImpersonationResponse
import com.hubspot.android.auth.models.impersonation.InternalLoginRequest
import com.hubspot.android.auth.models.impersonation.TrustTokenRequest
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface InternalLoginClient {

    @POST ("/internal-login/v1/impersonate")
    /**
     * A path starting with a slash resolves from the host root and ignores any path in the base
     * URL.
     */
    fun impersonate(@Header("Cookie") cookie: String, @Body request: ImpersonationRequest): Single<ImpersonationResponse>

    @POST ("/internal-login/v1/impersonation-asks")
    fun ask(@Header("Cookie") cookie: String, @Body reasonRequest: ImpersonationReasonRequest): Single<ImpersonationReasonResponse>

    @POST ("/internal-login/v1/login")
    /**
     * Wrapping the body in Response emits HTTP error statuses as values, so the caller must check
     * the status and headers itself.
     */
    fun login(@Body request: InternalLoginRequest): Single<Response<ResponseBody>>

    /**
     * This path has no leading slash, so unlike the calls above it resolves under the base URL's
     * path.
     */
    @POST ("${LoginClient.loginApiEndpoint}/login/trust-token/hub-user")
    fun getTrustToken(@Body request: TrustTokenRequest): Single<TrustTokenResponse>

    companion object {
        const val internalLoginApiEndpoint = "internal-login/v1"
    }
}
