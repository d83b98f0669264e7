/*
 * Models the outcomes of a login attempt as a sealed set of states and converts a LoginResponse
 * into one of them. Initial and Loading carry no data, while the other states carry what the next
 * step needs, such as user info, a two-factor config or an error. resultForResponse maps each
 * response subtype to a state, and for errors maps each LoginStatus to a LoginError, falling back
 * to Unknown. Whether a Smart Lock credential is supplied decides between SaveSmartLock and
 * Success.
 */
package com.hubspot.android.auth.ui.login

import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.models.LoginResponse
import com.hubspot.android.auth.models.LoginStatus
import com.hubspot.android.auth.models.TwoFactorAuthConfig
import com.hubspot.android.auth.models.UserInfo
import com.hubspot.android.auth.ui.LoginError

sealed class AuthenticationResult {
    object Initial : AuthenticationResult()
    object Loading : AuthenticationResult()
    /**
     * Chosen instead of Success only when resultForResponse receives a non-null Smart Lock
     * credential.
     */
    data class SaveSmartLock(val userInfo: UserInfo, val credential: LoginViewModel.SmartLockCredential) :
        AuthenticationResult()
    data class Success(val userInfo: UserInfo) : AuthenticationResult()
    object SSORequired : AuthenticationResult()
    /**
     * Both fields are null when resultForResponse is called without emailPassword, which defaults
     * to null.
     */
    data class SuspiciousUserMustConfirm(val email: String?, val password: String?) : AuthenticationResult()
    data class TwoFactorRequired(val config: TwoFactorAuthConfig) : AuthenticationResult()
    /**
     * resultForResponse never returns this state.
     */
    data class TwoFactorCodeSent(val obfuscatedPhoneNumber: String): AuthenticationResult()
    data class Error(val error: LoginError, val credential: LoginViewModel.SmartLockCredential? = null) :
        AuthenticationResult()

    companion object {
        /**
         * isGoogle only affects the InvalidUser error. smartlockCredential decides SaveSmartLock
         * versus Success, and on errors it is kept only for INVALID_PASSWORD. emailPassword only
         * feeds SuspiciousUserMustConfirm.
         */
        fun resultForResponse(
            response: LoginResponse,
            isGoogle: Boolean,
            smartlockCredential: LoginViewModel.SmartLockCredential?,
            emailPassword: SessionManager.Credential.EmailPassword? = null
        ): AuthenticationResult {

            // This when has no else branch yet is used as a value, so it must cover every
            // LoginResponse subtype; adding a subtype fails to compile until it is mapped here.
            return when (response) {
                is LoginResponse.LoginSuccessful -> {
                    // For example, LoginSuccessful with credential c gives SaveSmartLock(userInfo,
                    // c), and with a null credential gives Success(userInfo).
                    if (smartlockCredential != null)
                        SaveSmartLock(response.userInfo, smartlockCredential)
                    else
                        Success(response.userInfo)
                }

                is LoginResponse.TwoFactorRequired -> TwoFactorRequired(
                    TwoFactorAuthConfig(
                        response.token,
                        response.primaryAuthenticator,
                        response.secondaryAuthenticator,
                        response.backupCodesEnabled
                    )
                )

                is LoginResponse.SSORequired ->
                    SSORequired


                is LoginResponse.SuspiciousUserMustConfirm ->
                    SuspiciousUserMustConfirm(emailPassword?.email, emailPassword?.password)

                is LoginResponse.Error -> {
                    Error(
                        when (response.status) {
                            LoginStatus.INVALID_SSO_COOKIES -> LoginError.InvalidSsoCookies
                            // A wrong code and an expired two-factor token both become the same
                            // TwoFactorCodeError.
                            LoginStatus.INVALID_CODE,
                            LoginStatus.EXPIRED_TWO_FACTOR_TOKEN -> LoginError.TwoFactorCodeError

                            // Carries the isGoogle argument into the error.
                            LoginStatus.INVALID_USER -> LoginError.InvalidUser(isGoogle)
                            LoginStatus.INVALID_PASSWORD -> LoginError.InvalidPassword
                            LoginStatus.GOOGLE_LOGIN_REQUIRED -> LoginError.GoogleLoginRequired
                            LoginStatus.NO_PORTALS -> LoginError.NoPortals
                            LoginStatus.NO_NETWORK -> LoginError.NoNetwork
                            // A null response message is passed on as an empty string.
                            LoginStatus.TWO_FACTOR_ENFORCED_ON_HUB -> LoginError.TwoFactorEnforcedOnHub(
                                response.message ?: ""
                            )
                            LoginStatus.UNAUTHORIZED_HUB -> LoginError.UnauthorizedHub
                            LoginStatus.IDLE_USER -> LoginError.IdleUser
                            LoginStatus.PASSWORD_LEAK -> LoginError.PasswordLeak
                            LoginStatus.SUSPICIOUS_ACTIVITY -> LoginError.SuspiciousActivity
                            LoginStatus.INVALID_VERIFICATION_CODE -> LoginError.InvalidVerificationCode
                            LoginStatus.EXPIRED_VERIFICATION_CODE -> LoginError.ExpiredVerificationCode
                            LoginStatus.VERIFICATION_CODE_LOGIN_WITHOUT_EXISTING_CODE -> LoginError.VerificationCodeWithoutExistingCode
                            LoginStatus.VERIFICATION_CODE_LOGIN_NOT_ALLOWED -> LoginError.VerificationCodeNotAllowed
                            // Any status not listed here falls to else and becomes
                            // LoginError.Unknown, so the specific status is lost.
                            LoginStatus.UPDATE_PASSWORD -> LoginError.UpdatePassword
                            else -> LoginError.Unknown
                        },
                        // Only a wrong password keeps the Smart Lock credential
                        if (response.status == LoginStatus.INVALID_PASSWORD) smartlockCredential else null
                    )
                }
                is LoginResponse.UnknownResponse -> {
                    // An unrecognized response yields Unknown with no credential, even if
                    // smartlockCredential was supplied.
                    Error(
                        LoginError.Unknown
                    )
                }
            }
        }
    }
}
