/*
 * Groups a verified email with a portal id and its Hublet.
 */
package com.hubspot.android.auth.models.signup

import com.hubspot.android.network.integration.environment.Hublet

data class TemporaryIdentifier(
    val verifiedEmail: String,
    val portalId: Int,
    val hublet: Hublet,
)
