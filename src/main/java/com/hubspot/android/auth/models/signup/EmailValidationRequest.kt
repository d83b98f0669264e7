package com.hubspot.android.auth.models.signup

/**
 * Body of the request that checks whether an email address can be used to sign up.
 */
data class EmailValidationRequest(val email: String)
