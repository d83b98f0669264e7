/*
 * Body for CrmObjectsClient.search: count and offset page the results, while sorts, filter groups
 * and property options shape them.
 */
package com.hubspot.android.crm.network

import com.hubspot.android.crm.models.search.SearchFilterGroup

data class CrmSearchRequest(
    val count: Int,
    val offset: Int,
    val query: String = "",
    val objectTypeId: String,
    val requestOptions: CrmSearchRequestOptions,
    val sorts: List<CrmSearchSort>,
    val filterGroups: List<SearchFilterGroup>
)
