/*
 * Serializable email and password login payload, with rememberLogin defaulting to true.
 */
package com.hubspot.android.auth.models

import java.io.Serializable

data class LoginRequest(
    val email: String,
    val password: String,
    val rememberLogin: Boolean = true,
    /**
     * Portal ID to login into.
     */
    val loginPortalId: String = ""
) : Serializable
