/*
 * Number display hints that Gson reads from lowercase strings; UNKNOWN has no SerializedName, so
 * Gson matches it only by the literal "UNKNOWN".
 */
package com.hubspot.android.crm.models.properties

import com.google.gson.annotations.SerializedName
import com.hubspot.android.network.integration.serialization.DefaultEnumValue

enum class NumberDisplayHint {
    @DefaultEnumValue UNKNOWN,
    @SerializedName("formatted") FORMATTED,
    @SerializedName("unformatted") UNFORMATTED,
    @SerializedName("currency") CURRENCY,
    @SerializedName("duration") DURATION
}
