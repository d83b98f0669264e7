/*
 * Holds one paged task search request: page size and offset, required types and status, plus
 * optional due bounds, query, sort and list filters.
 */
package com.hubspot.android.sales.tasks.data.network.model.request

import com.hubspot.android.sales.tasks.domain.model.TaskSortBy
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskType

data class SearchBody(
    val pageSize: Int,
    val offset: Int,
    val types: List<TaskType>,
    val status: TaskStatus,
    val dueAtOrBefore: Long? = null,
    val dueAtOrAfter: Long? = null,
    val query: String? = null,
    val sortBy: TaskSortBy? = null,
    val listId: Int? = null,
    val hydrated: Boolean = true
)
