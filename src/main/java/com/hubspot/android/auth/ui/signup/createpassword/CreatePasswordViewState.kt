/*
 * Models what the create-password screen can show: already logged in, typing a password,
 * validating the email, or failing to validate it.
 */
package com.hubspot.android.auth.ui.signup.createpassword

import com.hubspot.android.auth.models.signup.UserInformation
import com.hubspot.android.auth.ui.signup.createpassword.CreatePasswordViewModel.PasswordValidationState

sealed class CreatePasswordViewState {
    object AlreadyLoggedIn : CreatePasswordViewState()
    /**
     * Starts with a default PasswordValidationState when no validation result is passed in.
     */
    data class TypingPassword(
        val email: String,
        val userInformation: UserInformation,
        val passwordValidationState: PasswordValidationState = PasswordValidationState()
    ) : CreatePasswordViewState()

    object ValidatingEmail : CreatePasswordViewState()
    object ErrorValidatingEmail : CreatePasswordViewState()
}
