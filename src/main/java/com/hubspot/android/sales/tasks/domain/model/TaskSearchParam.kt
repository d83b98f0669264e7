/*
 * Holds the inputs for one page of a task search: range, filter, offset, page size, an optional
 * text query, sort order and an optional task list. An unset page size takes the repository's page
 * size constant, and the sort defaults to due date.
 */
package com.hubspot.android.sales.tasks.domain.model

import androidx.annotation.StringRes
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.data.repository.TaskRepository

/**
 * Task search param
 *
 * A data class used to define the parameters of a task search
 */

data class TaskSearchParam(val range: Range, val filter: Filter, val offset: Int, val pageSize: Int = TaskRepository.PAGE_SIZE, val query: String? = null, val sortBy: Sort = Sort.DUE_DATE, val taskList: Int? = null) {
    /**
     * Filter ids run 0 to 6 and don't match TaskType ids: CALL is 1 here but 0 in TaskType.
     */
    enum class Filter(val id: Int, @StringRes val filterName: Int) {
        ALL(0, R.string.sales_tasks_index_filter_all),
        CALL(1, R.string.sales_tasks_index_filter_call),
        EMAIL(2, R.string.sales_tasks_index_filter_email),
        TODO(3, R.string.sales_tasks_index_filter_to_do),
        LINKED_IN_CONNECT(4, R.string.sales_tasks_type_salesNavigatorConnection),
        LINKED_IN_MESSAGE(5, R.string.sales_tasks_type_salesNavigatorInMail),
        COMPLETED(6, R.string.sales_tasks_index_filter_completed)
        ;
    }
    enum class Range {
        DUE, FUTURE
    }

    /**
     * Only PRIORITY has a subtitle string; DUE_DATE passes null.
     */
    enum class Sort(@StringRes val sortName: Int, @StringRes val sortSubtitle: Int?) {
        DUE_DATE(R.string.sales_tasks_index_sort_due_date, null),
        PRIORITY(R.string.sales_tasks_index_sort_priority_title, R.string.sales_tasks_index_sort_priority_subtitle)
    }
}
