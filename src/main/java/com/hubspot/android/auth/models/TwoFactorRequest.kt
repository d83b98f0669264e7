/*
 * Bundles a code, token and level, and Gson writes twoFactorCode under the JSON name "code".
 */
package com.hubspot.android.auth.models

import com.google.gson.annotations.SerializedName

data class TwoFactorRequest(
    val token: String,
    @SerializedName("code") val twoFactorCode: String,
    val twoFactorLevel: TwoFactorLevel,
    val rememberThisDevice: Boolean = true,
    val loginPortalId: String = ""
)
