/*
 * Pairs a saved filter id with sort rules; filterGroup defaults to a group built from an empty
 * list.
 */
package com.hubspot.android.crm.network.search

import com.hubspot.android.crm.models.search.SearchFilterGroup
import com.hubspot.android.crm.models.search.SearchSort

data class FilterRequest(
    val savedFilterId: Int,
    val filterGroup: SearchFilterGroup = SearchFilterGroup(emptyList()),
    val sorts: List<SearchSort>
)
