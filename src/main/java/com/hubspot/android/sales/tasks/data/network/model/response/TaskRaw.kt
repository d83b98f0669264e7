/*
 * Holds one task as returned in a SearchResponse, using domain-model types for status, type,
 * priority, owner, associations and actions.
 */
package com.hubspot.android.sales.tasks.data.network.model.response

import com.hubspot.android.sales.tasks.domain.model.Action
import com.hubspot.android.sales.tasks.domain.model.Association
import com.hubspot.android.sales.tasks.domain.model.TaskOwner
import com.hubspot.android.sales.tasks.domain.model.TaskPriority
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskType

/**
 * Timestamps are Longs; completionDate and reminderTimestamp may be null, and taskLists,
 * hydratedAssociations and actions may be null rather than empty, so readers must handle null.
 */
data class TaskRaw(
    val id: Long,
    val createdAt: Long,
    val dueAt: Long,
    val title: String,
    val status: TaskStatus,
    val taskType: TaskType,
    val priority: TaskPriority,
    val completionDate: Long?,
    val body: String,
    val taskLists: List<TaskList>?,
    val hydratedAssociations: List<Association>?,
    val actions: List<Action>?,
    val isAllDay: Boolean,
    val isRecurring: Boolean,
    val owner: TaskOwner,
    val reminderTimestamp: Long?,
    val canEdit: Boolean
)
