/*
 * Holds one page of search results decoded by Gson; the item list reads whichever of the contacts,
 * deals or companies keys is present, else stays empty.
 */
package com.hubspot.android.sales.callerid.data.model

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    val offset: Int,
    val total: Int,
    @SerializedName("has-more")
    val hasMore: Boolean,
    @SerializedName(value = "contacts", alternate = ["deals", "companies"])
    val searchItems: List<SearchItem> = emptyList(),
) {

    fun hasResults() = searchItems.isNotEmpty()

    /**
     * Throws if itemPosition is outside searchItems.
     */
    fun getProperty(itemPosition : Int, key: String): String {
        return searchItems[itemPosition].getProperty(key)
    }
}
