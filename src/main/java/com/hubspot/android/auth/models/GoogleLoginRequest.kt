/*
 * Serializable login payload holding a Google ID token; rememberLogin defaults to true.
 */
package com.hubspot.android.auth.models

import java.io.Serializable

data class GoogleLoginRequest(
    val client: ClientId,
    val idToken: String,
    val rememberLogin: Boolean = true
) : Serializable
