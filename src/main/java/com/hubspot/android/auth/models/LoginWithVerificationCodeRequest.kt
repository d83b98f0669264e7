/*
 * Serializable login credentials plus a verification code, with an optional portal id.
 */
package com.hubspot.android.auth.models

import java.io.Serializable

data class LoginWithVerificationCodeRequest(
	val email: String,
	val password: String,
	val verificationCode: String,
	val loginPortalId: String? = null
) : Serializable
