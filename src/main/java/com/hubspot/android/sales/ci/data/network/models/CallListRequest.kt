/*
 * Paging window and sort options sent as the call list body.
 */
package com.hubspot.android.sales.ci.data.network.models

data class CallListRequest(
    val pageSize: Int,
    val offset: Int,
    val sort: Sort
)
