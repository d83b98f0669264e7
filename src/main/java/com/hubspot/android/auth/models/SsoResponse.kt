package com.hubspot.android.auth.models

/**
 * Result of an SSO login attempt: either the redirect URL with its CSRF token and portal, or an [SsoError].
 */
sealed class SsoResponse {
    /**
     * Carries the portal the redirect belongs to, alongside its CSRF token.
     */
    data class Success(
        val redirectUrl: String,
        val csrfToken: String,
        val portalId: Int
    ) : SsoResponse()
    data class Error(val status: SsoError) : SsoResponse()
}
