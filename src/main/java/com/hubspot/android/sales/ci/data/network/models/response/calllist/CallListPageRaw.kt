/*
 * One page of calls, where hasMore tells whether a further offset remains.
 */
package com.hubspot.android.sales.ci.data.network.models.response.calllist

data class CallListPageRaw(
    val hasMore: Boolean,
    val total: Long,
    val results: List<CallRaw>
)
