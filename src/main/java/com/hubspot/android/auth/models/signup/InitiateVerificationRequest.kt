/*
 * Verification request for an email; settings defaults to a one-element list holding
 * sampleContact.
 */
package com.hubspot.android.auth.models.signup

data class InitiateVerificationRequest(
    val email: String,
    val userInformation: UserInformation,
    val languageOptions: String,
    val settings: List<SignUpSetting> = listOf(
        sampleContact
    )
)
