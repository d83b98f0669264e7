/*
 * Pairs a task id with the status it was changed to.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.index.viewdata

import com.hubspot.android.sales.tasks.domain.model.TaskStatus

data class TaskStatusChangedViewData(val taskId: Long, val status: TaskStatus)
