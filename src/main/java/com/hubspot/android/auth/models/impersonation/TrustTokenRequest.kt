/*
 * Bundles the five signed redirect values sent in a trust token request.
 */
package com.hubspot.android.auth.models.impersonation

data class TrustTokenRequest(
    val createdAt: String,
    val origin: String,
    val signature: String,
    val userId: String,
    val loginPortalId: String
)
