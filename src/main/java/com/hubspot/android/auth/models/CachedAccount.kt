/*
 * Gson model of a stored account. The name is read from "name" or "accountName", and a null hublet
 * is replaced by AccountMapper.
 */
package com.hubspot.android.auth.models

import com.google.gson.annotations.SerializedName
import com.hubspot.android.network.integration.environment.Hublet

data class CachedAccount(
    @SerializedName("id") val portalId: Int,
    @SerializedName(value = "name", alternate = ["accountName"]) val name: String,
    val hublet: Hublet?,
    val additionalLoginDestination: String? = null
)
