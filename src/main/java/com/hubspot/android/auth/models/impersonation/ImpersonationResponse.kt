/*
 * Wraps an impersonation redirect URL and reads named query parameters out of it, yielding the
 * same five values that TrustTokenRequest carries.
 */
package com.hubspot.android.auth.models.impersonation

import android.net.UrlQuerySanitizer

data class ImpersonationResponse(val redirectUrl: String) {
    /**
     * Each getter builds a fresh UrlQuerySanitizer over the URL, so nothing parsed is cached
     * between calls.
     */
    fun getCreatedAt(): String = UrlQuerySanitizer(redirectUrl).getValue("createdAt")

    fun getOrigin(): String = UrlQuerySanitizer(redirectUrl).getValue("origin")

    fun getLoginPortalId(): String = UrlQuerySanitizer(redirectUrl).getValue("loginPortalId")

    fun getSignature(): String = UrlQuerySanitizer(redirectUrl).getValue("signature")

    fun getUserId(): String = UrlQuerySanitizer(redirectUrl).getValue("userId")
}
