/*
 * The contract through which login screens move the flow forward; LoginActivity implements it,
 * handling screen changes, finishing outcomes and saving or deleting Smart Lock credentials.
 */
package com.hubspot.android.auth.ui.login

import com.google.android.gms.auth.api.credentials.Credential
import com.hubspot.android.auth.models.TwoFactorAuthConfig
import com.hubspot.android.auth.models.UserInfo

interface LoginFlowNavigator {
    fun goBack()

    fun loginComplete(userInfo: UserInfo)

    fun ssoLoginComplete()

    fun signUp()

    fun navigateToTwoFactor(twoFactorAuthConfig: TwoFactorAuthConfig)

    fun saveSmartlockCredential(userInfo: UserInfo, credential: Credential)

    fun deleteInvalidSmartlockCredential(credential: Credential)

    /**
     * By default no email is preloaded and a back-stack entry is added, so Back returns to the
     * calling screen.
     */
    fun navigateToSSOStepOne(email: String? = null, canReturn: Boolean = true)

    fun navigateToLoginVerification(email: String, password: String)

    fun navigateToSSOStepTwo(url: String, csrf: String, portalId: Int)
}
