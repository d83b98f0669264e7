/*
 * Room entity for a task row keyed by an id the caller supplies rather than one Room generates, so
 * REPLACE inserts overwrite by that id. The queries read dueAt as epoch milliseconds.
 */
package com.hubspot.android.sales.tasks.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hubspot.android.sales.tasks.domain.model.TaskPriority
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskType

@Entity
class TaskDbModel(
    @PrimaryKey val id: Long,
    val createdAt: Long,
    val dueAt: Long,
    val title: String,
    val status: TaskStatus,
    val type: TaskType,
    val taskList: String?,
    val priority: TaskPriority,
    val completionDate: Long?,
    val isAllDay: Boolean,
    val isRecurring: Boolean,
    val canEdit: Boolean,
)
