/*
 * Hublet codes read from lowercase JSON names; UNKNOWN carries DefaultEnumValue and adds no host
 * suffix.
 */
package com.hubspot.android.network.integration.environment

import com.google.gson.annotations.SerializedName
import com.hubspot.android.network.integration.serialization.DefaultEnumValue

enum class Hublet {
    @SerializedName("na1")
    NA1,

    @SerializedName("eu1")
    EU1,

    @DefaultEnumValue
    UNKNOWN
}
