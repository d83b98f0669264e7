package com.hubspot.android.email.model.email

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A data structure for email aliases.
 */
@Parcelize
data class Alias(
    val accountId: String,
    val email: String,
    val accountType: ConnectedAccountType,
    val resolvedFromName: String? = null
) : Parcelable
