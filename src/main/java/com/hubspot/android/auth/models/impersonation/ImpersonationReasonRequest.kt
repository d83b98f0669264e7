package com.hubspot.android.auth.models.impersonation

/**
 * The reason an internal user gives before impersonating.
 */
data class ImpersonationReasonRequest(val reason: String)
