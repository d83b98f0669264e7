/*
 * Engagement id plus property map; lookups give null if the map or the entry is absent.
 */
package com.hubspot.android.sales.ci.data.network.models.response.details

import com.hubspot.android.crm.models.BaseCrmObject.PropertyValue

data class EngagementWrapper(
    val objectId: Long,
    val properties: Map<String, PropertyValue>?
) {
    fun getPropertyValue(name: String) = properties?.get(name)?.value
}
