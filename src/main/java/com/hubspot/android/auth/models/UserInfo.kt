package com.hubspot.android.auth.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Who just logged in, as shown on account selection.
 */
@Parcelize
data class UserInfo(
    val firstName: String?,
    val lastName: String?,
    val email: String
) : Parcelable {
    /**
     * The first name, or the email address when there is none.
     */
    val shortName: String
        get() = firstName?.takeIf { it.isNotBlank() } ?: email
}
