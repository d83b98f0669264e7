/*
 * One impersonation reason record, with its request, grant and revoke times as Long values.
 */
package com.hubspot.android.auth.models.impersonation

data class ImpersonationReasonResponse(
    val hubspotter: String,
    val reason: String,
    val requestedAt: Long,
    val grantedAt: Long,
    val revokedAt: Long,
    val id: Long
)
