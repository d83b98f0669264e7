/*
 * Maps one search result to an id taken from vid or companyId, a portal id and a mutable property
 * map. Callers read properties as strings with a fallback and can overwrite them in place.
 */
package com.hubspot.android.sales.callerid.data.model

import com.google.gson.annotations.SerializedName
import com.hubspot.android.crm.models.BaseCrmObject.PropertyValue

data class SearchItem(
    @SerializedName(value = "vid", alternate = ["companyId"]) val id: Long,
    @SerializedName(value = "portal-id") val portalId: Int,
    @SerializedName(value = "properties") private val properties: MutableMap<String, PropertyValue>
) {
    fun getProperty(key: String, default: String = ""): String {
        // A missing key and a key whose value is null both return the default.
        return properties[key]?.value ?: default
    }

    fun updateProperty(key: String, value: String) {
        // Replaces any existing entry in this item's map, so later getProperty calls return the
        // new value.
        properties[key] = PropertyValue(value)
    }
}
