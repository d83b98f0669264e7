/*
 * Request body shared by the list and board calls. It carries page size, offset, saved view id and
 * sort.
 */
package com.hubspot.crm.lists.network

import com.hubspot.android.crm.network.CrmSearchSortOrder

data class CrmListProxyRequest(

    val pageSize: Long,

    val offset: Int,

    val searchViewId: Int,

    val sort: Sort,

) {
    /**
     * Order defaults to ascending when only the property is given.
     */
    data class Sort(
        val property: String,
        val order: CrmSearchSortOrder = CrmSearchSortOrder.ASC,
    )
}
