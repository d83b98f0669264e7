/*
 * Carries sign-up form data in a shape Gson can serialize.
 */
package com.hubspot.android.auth.models.signup

import com.google.gson.annotations.SerializedName

/**
 * The password field is written under the JSON key userInformation, and settings defaults to a
 * one-item list holding sampleContact.
 */
data class SignUpRequest(
    val domain: String,
    val companyName: String,
    @SerializedName("userInformation")
    val password: Password?,
    val email: String,
    val verificationToken: String,
    val languageOptions: String,
    val settings: List<SignUpSetting> = listOf(sampleContact),
)
