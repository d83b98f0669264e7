package com.hubspot.android.auth.models.signup

/**
 * Representation of the body of the request to validate a given domain for operation in a signup
 * related function
 * @param domain the domain that is to be validated
 */
data class DomainValidationRequest(val domain: String)
