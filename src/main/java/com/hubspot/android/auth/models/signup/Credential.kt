/*
 * Models a signup credential as either a password or a Google token, each Parcelable through
 * Parcelize.
 */
package com.hubspot.android.auth.models.signup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Credential : Parcelable {

    @Parcelize
    data class Password(
        val password: String
    ) : Credential()

    @Parcelize
    data class GoogleToken(
        val token: String
    ) : Credential()

}
