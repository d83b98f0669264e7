/*
 * Wraps LoginClient for SSO login and suspicious-login codes. ssoLogin turns every outcome,
 * including failures, into an SsoResponse value, so its subscribers receive a result instead of an
 * error.
 */
package com.hubspot.android.auth.api

import com.google.gson.Gson
import com.hubspot.android.auth.models.SsoError
import com.hubspot.android.auth.models.SsoRequest
import com.hubspot.android.auth.models.SsoResponse
import com.hubspot.android.auth.models.SuspiciousLoginCodeRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Handles API requests relating to login
 */
class LoginApi @Inject constructor(private val loginClient: LoginClient, private val gson: Gson) {

    /**
     * Runs on the IO scheduler. A present body passes through unchanged, an error body is parsed
     * by Gson as SsoResponse.Error, and anything else becomes UNKNOWN.
     */
    fun ssoLogin(portalId: String = "", email: String): Observable<SsoResponse> {
        return loginClient.ssoLogin(SsoRequest(email = email, loginRedirectUrl = loginRedirectUrl, rememberLogin = true, loginPortalId = portalId))
                .subscribeOn(Schedulers.io())
                .flatMap {
                    val response = when {
                        it.body() !== null -> it.body()!!
                        it.errorBody() !== null -> this.gson.fromJson(it.errorBody()!!.string(), SsoResponse.Error::class.java)
                        else -> SsoResponse.Error(SsoError.UNKNOWN)
                    }
                    Observable.just(response)
                }
                .onErrorReturn {
                    // Every stream error, including a Gson parse failure in the mapping above, is
                    // reported as NO_NETWORK.
                    SsoResponse.Error(SsoError.NO_NETWORK)
                }
    }

    fun sendSuspiciousLoginConfirmationCode(email: String, password: String): Completable {
        // Returned unchanged with no scheduler applied, so the caller chooses the thread; HTTP
        // failures arrive as Completable errors.
        return loginClient.sendSuspiciousLoginConfirmationCode(SuspiciousLoginCodeRequest(email, password))
    }

    companion object {
        /**
         * The redirect URL sent with every SSO request.
         */
        const val loginRedirectUrl = "https://portal.example/mobile-sso-login"
    }
}
