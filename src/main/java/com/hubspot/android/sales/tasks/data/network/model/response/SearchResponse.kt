/*
 * One page of raw task results, with offset, total and hasMore.
 */
package com.hubspot.android.sales.tasks.data.network.model.response

data class SearchResponse(
    val hasMore: Boolean,
    val offset: Int,
    val total: Int,
    val tasks: List<TaskRaw>
)
