/*
 * Carries the email and login portal id for an impersonation request.
 */
package com.hubspot.android.auth.models.impersonation

data class ImpersonationRequest(val email: String, val loginPortalId: String)
