/*
 * Pairs an email address with the token that completes verification.
 */
package com.hubspot.android.auth.models.signup

data class CompleteVerificationRequest(val email: String, val token: String)
