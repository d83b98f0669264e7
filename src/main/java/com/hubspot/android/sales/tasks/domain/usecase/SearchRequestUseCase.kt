/*
 * Turns a TaskSearchParam into a SearchBody: the filter picks task types and status, the range
 * becomes due-date bounds around the current day, and sort and list id are normalised.
 */
package com.hubspot.android.sales.tasks.domain.usecase

import com.hubspot.android.sales.tasks.data.network.model.request.SearchBody
import com.hubspot.android.sales.tasks.data.repository.SupportedTaskTypesRepository
import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam
import com.hubspot.android.sales.tasks.domain.model.TaskSortBy
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskType
import com.hubspot.util.extensions.endOfDay
import com.hubspot.util.extensions.startOfDay
import com.hubspot.util.extensions.tomorrow

import java.util.Date

import javax.inject.Inject

class SearchRequestUseCase @Inject constructor(private val taskTypesRepository: SupportedTaskTypesRepository) {
    fun buildSearchBody(searchParam: TaskSearchParam): SearchBody {

        // A when used as a value must cover every Filter, so a new Filter forces a choice here;
        // single-type filters yield one-element lists, only ALL and COMPLETED ask the repository.
        val supportedTaskTypes = when(searchParam.filter) {
            TaskSearchParam.Filter.CALL -> listOf(TaskType.CALL)
            TaskSearchParam.Filter.EMAIL -> listOf(TaskType.EMAIL)
            TaskSearchParam.Filter.TODO -> listOf(TaskType.TODO)
            TaskSearchParam.Filter.LINKED_IN_CONNECT -> listOf(TaskType.LINKED_IN_CONNECT)
            TaskSearchParam.Filter.LINKED_IN_MESSAGE -> listOf(TaskType.LINKED_IN_MESSAGE)
            TaskSearchParam.Filter.ALL,
            TaskSearchParam.Filter.COMPLETED -> taskTypesRepository.getTaskTypes()
        }
        val checkRange = searchParam.range
        var dueBefore: Long? = null
        var dueAfter: Long? = null
        // DUE caps results at the end of today and FUTURE starts them at the beginning of
        // tomorrow; any other range leaves both bounds null.
        if (checkRange == TaskSearchParam.Range.DUE) {
            dueBefore = Date().endOfDay().time
        } else if (checkRange == TaskSearchParam.Range.FUTURE) {
            dueAfter = Date().tomorrow().startOfDay().time
        }
        var status: TaskStatus? = null
        // COMPLETED overrides the range: both bounds are cleared, so the chosen range has no
        // effect on a completed search.
        if (searchParam.filter === TaskSearchParam.Filter.COMPLETED) {
            status = TaskStatus.COMPLETED
            dueBefore = null
            dueAfter = null
        } else {
            status = TaskStatus.NOT_COMPLETED
        }

        // Only PRIORITY sorts by priority; every other value falls back to DUE_DATE.
        val sortBy = when(searchParam.sortBy) {
            TaskSearchParam.Sort.PRIORITY -> TaskSortBy.PRIORITY
            else -> TaskSortBy.DUE_DATE
        }

        // A missing or non-positive list id becomes null, e.g. 0 or -1 gives null while 7 passes
        // through.
        val listId = if (searchParam.taskList != null && searchParam.taskList!! > 0) searchParam.taskList else null

        // Arguments are positional, so their order must match SearchBody's constructor.
        return SearchBody(
            searchParam.pageSize,
            searchParam.offset,
            supportedTaskTypes,
            status,
            dueBefore,
            dueAfter,
            searchParam.query,
            sortBy,
            listId
        )
    }
}
