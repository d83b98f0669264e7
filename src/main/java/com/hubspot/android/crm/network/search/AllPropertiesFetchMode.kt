/*
 * Gson writes and reads these constants as their lowercase SerializedName values.
 */
package com.hubspot.android.crm.network.search

import com.google.gson.annotations.SerializedName

enum class AllPropertiesFetchMode {
    @SerializedName("latest_version")
    LATEST_VERSION,
    @SerializedName("off")
    OFF
}
