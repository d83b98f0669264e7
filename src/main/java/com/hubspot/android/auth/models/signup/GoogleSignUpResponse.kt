/*
 * Google sign-up result; all fields except companyDomain are non-null.
 */
package com.hubspot.android.auth.models.signup

data class GoogleSignUpResponse(
    val email: String,
    val firstName: String,
    val lastName: String,
    val companyDomain: String?,
    val emailVerificationToken: String
)
