/*
 * Errors a Google dialog can report: a string-resource message, or an account that already exists.
 */
package com.hubspot.android.auth.ui.signup.emailsetup

import androidx.annotation.StringRes

sealed class GoogleDialogError {
    data class GenericError(
        @StringRes val message: Int
    ) : GoogleDialogError()

    object AccountAlreadyExists : GoogleDialogError()
}
