/*
 * Holds a redirect URL, CSRF token and same-site flag together.
 */
package com.hubspot.android.auth.models

data class TrustTokenResponse(
    val redirectUrl: String,
    val csrfToken: String,
    val setSameSiteNone: Boolean
)
