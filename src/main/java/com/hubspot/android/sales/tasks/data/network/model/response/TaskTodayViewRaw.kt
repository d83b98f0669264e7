/*
 * Holds the raw today-view payload: due-today and overdue counts, plus the task list.
 */
package com.hubspot.android.sales.tasks.data.network.model.response

data class TaskTodayViewRaw(val dueTodayCount: Int,
                            val overdueCount: Int,
                            val taskList: List<TaskRaw>)
