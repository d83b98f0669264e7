/*
 * Pairs a ClientId with a Google ID token for sign-up.
 */
package com.hubspot.android.auth.models.signup

import com.hubspot.android.auth.models.ClientId

data class GoogleSignUpRequest(
    val client: ClientId,
    val idToken: String
)
