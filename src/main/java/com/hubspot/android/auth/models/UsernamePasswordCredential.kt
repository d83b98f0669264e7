package com.hubspot.android.auth.models

/**
 * A username and password taken from a saved credential.
 */
data class UsernamePasswordCredential(
    val username: String,
    val password: String
)
