/*
 * Converts a sign-up API ValidationResult into the FieldValidation state shown by a text input
 * field. Callers only supply text: a fixed message for unexpected errors and a function that maps
 * an Invalid result's ErrorReason to a message, which yields no message by default.
 */
package com.hubspot.android.auth.ui.signup

import android.text.Spanned

import com.hubspot.android.auth.api.signup.SignUpApi.ErrorReason
import com.hubspot.android.auth.api.signup.SignUpApi.ValidationResult
import com.hubspot.uicomponents.input.TextInputField.FieldValidation

class FieldValidationMapper {
    companion object {
        fun fromValidationResult(
            validation: ValidationResult,
            unexpectedMessage: Spanned? = null,
            getInvalidMessage: (ErrorReason?) -> Spanned?  = { _ -> null }
        ): FieldValidation {
            return when (validation) {
                ValidationResult.Undetermined ->
                    FieldValidation.Undetermined

                ValidationResult.Valid ->
                    FieldValidation.Valid

                is ValidationResult.Invalid ->
                    FieldValidation.Invalid(
                        message = getInvalidMessage(validation.reason)
                    )

                // An unexpected error is still shown as an invalid field; with the default null
                // message, the field is marked invalid without any text.
                ValidationResult.UnexpectedError ->
                    FieldValidation.Invalid(
                        message = unexpectedMessage
                    )
            }
        }
    }
}
