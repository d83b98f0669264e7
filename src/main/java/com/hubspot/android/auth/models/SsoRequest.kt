/*
 * Carries an SSO login request; rememberLogin defaults to true and loginPortalId to empty.
 */
package com.hubspot.android.auth.models

data class SsoRequest(
    val email: String,
    val loginRedirectUrl: String,
    val rememberLogin: Boolean = true,
    val loginPortalId: String = ""
)
