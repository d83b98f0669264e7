package com.hubspot.android.auth.models.signup

/**
 * The password part of a sign-up request.
 */
data class Password(
    val password: String
)
