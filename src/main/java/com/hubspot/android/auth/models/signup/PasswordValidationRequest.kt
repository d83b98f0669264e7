/*
 * Wraps a single password string to send for validation.
 */
package com.hubspot.android.auth.models.signup

data class PasswordValidationRequest(
    val password: String
)
