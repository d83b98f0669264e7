/*
 * Defines name/value sign-up settings and one preset entry.
 */
package com.hubspot.android.auth.models.signup

data class SignUpSetting(
    val name: String,
    val value: String,
    val internal: Boolean,
)

/**
 * This is the default entry in SignUpRequest.settings, and its value is the string "true", not a
 * Boolean.
 */
val sampleContact = SignUpSetting("crm:sample-contact-cool-robot", "true", internal = true)
