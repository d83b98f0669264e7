/*
 * Holds display-ready data for one task: dates already formatted as strings, associations both as
 * a list and as one joined string, and an action that defaults to null.
 */
package com.hubspot.android.sales.tasks.ui.model

import com.hubspot.android.sales.tasks.domain.model.TaskPriority
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskType

data class TaskUiModel(
    val id: Long,
    val title: String,
    val shortDate: String,
    val fullDate: String,
    val dateStyle: TaskDateStyleUiModel,
    val status: TaskStatus,
    val priority: TaskPriority,
    val type: TaskType,
    val body: String,
    val taskList: String?,
    val associations: List<AssociationUiModel>,
    val associationsFormatted: String,
    val action: ActionUiModel? = null,
    val isAllDay: Boolean,
    val isRecurring: Boolean,
    val canEdit: Boolean
)
