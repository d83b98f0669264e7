/*
 * Combines the email validation state and the password validation state into one view state for
 * the create-password screen. Password details reach the view only once the email has been
 * validated; every other email state maps to a state without them.
 */
package com.hubspot.android.auth.ui.signup.createpassword

import com.hubspot.android.auth.ui.signup.createpassword.CreatePasswordViewModel.EmailValidationState
import com.hubspot.android.auth.ui.signup.createpassword.CreatePasswordViewModel.EmailValidationState.EmailValidated
import com.hubspot.android.auth.ui.signup.createpassword.CreatePasswordViewModel.PasswordValidationState
import javax.inject.Inject

class CreatePasswordViewStateMapper @Inject constructor() {

    fun mapViewState(
        emailValidationState: EmailValidationState,
        passwordValidationState: PasswordValidationState
    ): CreatePasswordViewState {
        // Because the when is returned as a value, it must cover every EmailValidationState case,
        // so a new case has to be mapped here.
        return when (emailValidationState) {
            is EmailValidated -> CreatePasswordViewState.TypingPassword(
                email = emailValidationState.email,
                userInformation = emailValidationState.userInformation,
                passwordValidationState = passwordValidationState
            )
            EmailValidationState.ValidatingEmail -> CreatePasswordViewState.ValidatingEmail
            // Recoverable and unrecoverable errors both become ErrorValidatingEmail, so the view
            // cannot tell them apart.
            EmailValidationState.ErrorValidatingEmail, EmailValidationState.UnrecoverableError -> CreatePasswordViewState.ErrorValidatingEmail
            EmailValidationState.AlreadyLoggedIn -> CreatePasswordViewState.AlreadyLoggedIn
        }
    }

}
