package com.hubspot.android.email.model.email

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The account and email address that were last used.
 */
@Parcelize
data class LastUsedEmail(
    val accountId: String,
    val email: String
) : Parcelable
