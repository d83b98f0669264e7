/*
 * Wraps any Google sign-in failure into one exception type and keeps the numeric status code when
 * there is one.
 */
package com.hubspot.android.auth.ui

import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException

/**
 * Thrown when a user wants to log in with Google, but something went wrong within GoogleSignInAccount.
 */
class GoogleSignInException(message: String, exception: Exception?, val statusCode: Int? = null) :
    Exception(message, exception) {
    companion object {
        fun fromGoogleException(exception: Exception?): GoogleSignInException {
            // Only an ApiException yields a status code: its readable name goes in the message and
            // the raw value in statusCode. Any other cause, including null, leaves statusCode
            // null.
            return if (exception is ApiException) {
                val statusCode = exception.statusCode
                GoogleSignInException(
                    "GoogleSignInAccount not successful ${GoogleSignInStatusCodes.getStatusCodeString(statusCode)}",
                    exception,
                    statusCode
                )
            } else {
                GoogleSignInException(
                    "GoogleSignInAccount not successful",
                    exception
                )
            }
        }
    }
}
