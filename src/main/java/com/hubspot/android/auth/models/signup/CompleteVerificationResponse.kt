/*
 * Wraps the user information returned once verification is completed.
 */
package com.hubspot.android.auth.models.signup

data class CompleteVerificationResponse(val userInformation: UserInformation)
