/*
 * Closed set of login failure outcomes, so a when over LoginError can cover every case without an
 * else branch. Cases that carry values are data classes and the rest are singletons.
 */
package com.hubspot.android.auth.ui

sealed class LoginError {
    /**
     * As a data class, InvalidUser compares by value, so two instances are equal when isGoogle
     * matches.
     */
    data class InvalidUser(val isGoogle: Boolean) : LoginError()
    object InvalidPassword : LoginError()
    object GoogleLoginRequired : LoginError()
    data class SSORequired(val email: String) : LoginError()
    object TwoFactorCodeError : LoginError()
    object TwoFactorSendError : LoginError()
    data class TwoFactorEnforcedOnHub(val requiredBy: String) : LoginError()
    object InvalidSsoCookies : LoginError()
    object NoPortals : LoginError()
    object NoNetwork : LoginError()
    object UnauthorizedHub : LoginError()
    object IdleUser : LoginError()
    object PasswordLeak : LoginError()
    object UpdatePassword : LoginError()
    object SuspiciousActivity : LoginError()
    object InvalidVerificationCode : LoginError()
    object ExpiredVerificationCode : LoginError()
    object VerificationCodeWithoutExistingCode : LoginError()
    object VerificationCodeNotAllowed : LoginError()
    object Unknown : LoginError()
}
