/*
 * Holds a task id together with its new status.
 */
package com.hubspot.android.sales.tasks.ui.screens.details.viewdata

import com.hubspot.android.sales.tasks.domain.model.TaskStatus

data class TaskStatusChangedViewData(
    val taskId: Long,
    val status: TaskStatus
)
