package com.hubspot.android.crm.models.search

import com.google.gson.annotations.SerializedName
import com.hubspot.android.crm.models.HubSpotCrmObject

/**
 * searchItems stays null when the response holds none of the four collection keys, so callers must
 * handle null.
 */
data class SearchResult<T : HubSpotCrmObject>(
    @SerializedName("has-more")
    val hasMore: Boolean,
    val offset: Int,
    val total: Int,
    // The items arrive under the key of the searched collection type
    @SerializedName(value = "contacts", alternate = ["companies", "deals", "engagements"])
    val searchItems: List<T>? = null
)
