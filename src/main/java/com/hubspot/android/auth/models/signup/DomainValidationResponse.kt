package com.hubspot.android.auth.models.signup

/**
 * @property validatedDomain the given domain as validated, if available
 * @property status the status of the validation, if available
 * @property error is a throwable containing an error relevant to the call, if applicable
 */
data class DomainValidationResponse(
    val validatedDomain: String? = null,
    val status: String? = null,
    val error: Throwable? = null,
)
