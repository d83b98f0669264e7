package com.hubspot.android.auth.models.impersonation

/**
 * Credentials of an internal user for the internal login.
 */
data class InternalLoginRequest(
    val username: String,
    val password: String
)
