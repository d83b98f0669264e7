package com.hubspot.android.auth.models

/**
 * Asks the backend to send a confirmation code for a login it found suspicious.
 */
data class SuspiciousLoginCodeRequest(
    val email: String,
    val password: String
)
