package com.hubspot.android.crm.network

import com.hubspot.android.crm.network.search.AllPropertiesFetchMode

/**
 * @property allPropertiesFetchMode toggles a flag to fetch all properties or only fetch properties listed
 * @property properties list of properties to retrieve
 */
data class CrmSearchRequestOptions(
    val allPropertiesFetchMode: AllPropertiesFetchMode = AllPropertiesFetchMode.LATEST_VERSION,
    val properties: List<String> = emptyList()
)
