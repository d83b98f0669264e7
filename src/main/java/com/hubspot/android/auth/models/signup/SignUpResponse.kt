/*
 * Holds a sign-up result: a hub id, a user-creation flag and a Hublet region.
 */
package com.hubspot.android.auth.models.signup

import com.hubspot.android.network.integration.environment.Hublet

data class SignUpResponse(
    val hubId: Int,
    val userCreated: Boolean,
    val region: Hublet,
)
