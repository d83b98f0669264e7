/*
 * Holds a login reply as Gson parses it, with every field nullable, and turns it into one typed
 * LoginResponse case. Callers get the result through getLoginResponse, which chooses the case from
 * status and from whether userId is present.
 */
package com.hubspot.android.auth.models

import com.google.gson.annotations.SerializedName

data class RawLoginResponse(
    private val userId: Long?,
    private val email: String?,
    private val firstName: String?,
    private val lastName: String?,
    private val accounts: List<SimpleAccount>?,

    @SerializedName("primary")
    private val primaryAuthenticator: TwoFactorAuthenticator?,

    @SerializedName("secondary")
    private val secondaryAuthenticator: TwoFactorAuthenticator?,

    val requiredBy: String?,
    private val status: LoginStatus?,
    private val token: String?,
    private var backupCodesEnabled: Boolean?
) {
    fun getLoginResponse(): LoginResponse {
        return when {
            // The four status checks run before the userId check, so a reply with both a userId
            // and one of these statuses maps to the status case. Each !! throws
            // NullPointerException if its field is missing.
            status == LoginStatus.TWO_FACTOR_REQUIRED -> LoginResponse.TwoFactorRequired(
                primaryAuthenticator = primaryAuthenticator!!,
                secondaryAuthenticator = secondaryAuthenticator,
                token!!,
                backupCodesEnabled!!
            )
            status == LoginStatus.SSO_LOGIN_REQUIRED -> LoginResponse.SSORequired(
                requiredBy = requiredBy!!
            )
            status == LoginStatus.SUSPICIOUS_USER_MUST_CONFIRM -> LoginResponse.SuspiciousUserMustConfirm
            status == LoginStatus.TWO_FACTOR_ENFORCED_ON_HUB -> LoginResponse.Error(
                status,
                requiredBy!!
            )
            userId != null -> LoginResponse.LoginSuccessful(
                userId = userId,
                email = email!!,
                firstName = firstName,
                lastName = lastName,
                accounts = accounts ?: emptyList()
            )
            // Reached only when userId is null: a missing status gives UnknownResponse, and any
            // other status becomes an Error that carries it.
            status == null -> LoginResponse.UnknownResponse
            else -> LoginResponse.Error(status)
        }
    }
}
