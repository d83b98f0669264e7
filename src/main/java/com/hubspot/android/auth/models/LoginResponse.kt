/*
 * Models every outcome of a login attempt as a sealed hierarchy, so callers can branch over
 * success, two-factor, SSO, confirmation, error or unrecognized replies.
 */
package com.hubspot.android.auth.models

sealed class LoginResponse {
	data class LoginSuccessful(
		val userId: Long,
		val email: String,
		val firstName: String?,
		val lastName: String?,
		val accounts: List<SimpleAccount>
	) : LoginResponse() {
		/**
		 * Built at construction in the class body, so it is left out of equals, hashCode and copy.
		 */
		val userInfo = UserInfo(firstName = firstName, lastName = lastName, email = email)
	}

	data class TwoFactorRequired(
		val primaryAuthenticator: TwoFactorAuthenticator,
		val secondaryAuthenticator: TwoFactorAuthenticator?,
		val token: String,
		var backupCodesEnabled: Boolean
	) : LoginResponse()

	data class SSORequired(val requiredBy: String) : LoginResponse()

	object SuspiciousUserMustConfirm : LoginResponse()

	data class Error(val status: LoginStatus, val message: String? = null) : LoginResponse()

	object UnknownResponse : LoginResponse()
}
