/*
 * One page returned by CrmObjectsClient.search, with offset, total and hasMore for paging.
 */
package com.hubspot.android.crm.network

import com.hubspot.android.crm.models.CrmObject

data class CrmSearchResponse(
    val results: List<CrmObject>,
    val hasMore: Boolean,
    val offset: Int,
    val total: Int
)
