/*
 * Email validation result whose three fields all default to null.
 */
package com.hubspot.android.auth.models.signup

data class EmailValidationResponse(
    val validatedEmail: String? = null,
    val status: String? = null,
    val error: Throwable? = null
)
