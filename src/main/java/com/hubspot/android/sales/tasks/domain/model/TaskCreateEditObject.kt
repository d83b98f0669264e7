/*
 * TaskCreateEditObject holds the values for creating or editing a task. It has no id when
 * creating, and status may be null.
 */
package com.hubspot.android.sales.tasks.domain.model

data class TaskCreateEditObject(
    val id: Long? = null,
    val associationObjectTypeAndIds: List<AssociationObjectTypeAndId>,
    val body: String,
    val dueAt: Long,
    val listIds: List<Int>,
    val ownerId: Int,
    val priority: TaskPriority,
    val reminderAt: Long?,
    val taskType: TaskType,
    val title: String,
    val status: TaskStatus?
)
