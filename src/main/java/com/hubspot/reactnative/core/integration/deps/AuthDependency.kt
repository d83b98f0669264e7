package com.hubspot.reactnative.core.integration.deps

import io.reactivex.Completable
import okhttp3.OkHttpClient

/**
 * This is the interface that React Native requires in order to perform authentication
 */
interface AuthDependency {
    /**
     * Returns the OkHttpClient we should be using for our API requests
     */
    fun getOkHttpClient(): OkHttpClient

    /**
     * Returns the associated credentials for the current user, including a hublet and portal id
     */
    fun getCredentials(): AuthCredentials

    /**
     * Asks the native app to perform a cookie based login for the given API, csrf token, portal and hublet,
     * and returns a Completable indicating the result.
     */
    fun loginWithCookies(api: String, csrf: String?, portalId: Int, hublet: String?): Completable

    /**
     * Unlike the hublet passed to loginWithCookies, hublet here is non-null, so credentials always
     * carry one alongside the portal id.
     */
    data class AuthCredentials(val hublet: String, val portalId: Int, val isQA: Boolean)
}
