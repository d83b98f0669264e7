/*
 * Holds call metadata as read by Gson, and Call reads it through its derived properties. Because
 * of the durationMilliseconds key, duration holds milliseconds, for example 90000 for a
 * ninety-second call.
 */
package com.hubspot.android.crm.models.engagement.call

import com.google.gson.annotations.SerializedName
import com.hubspot.android.crm.models.engagement.EngagementMetadata
import java.io.Serializable

data class CallMetadata(
    val body: String,
    val fromNumber: String?,
    val toNumber: String?,
    @SerializedName("durationMilliseconds")
    val duration: Int? = null,
    val externalAccountId: String? = null,
    val externalId: String? = null,
    val status: CallStatus? = CallStatus.COMPLETED,
    val disposition: String? = null,
) : EngagementMetadata,
    Serializable
