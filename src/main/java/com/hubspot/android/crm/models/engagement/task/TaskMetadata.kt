/*
 * Every field has a default, so a task can be built from partial data; the default blank subject
 * makes Task show the body instead.
 */
package com.hubspot.android.crm.models.engagement.task

import com.hubspot.android.crm.models.engagement.EngagementMetadata
import java.io.Serializable

data class TaskMetadata(
    val subject: String = "",
    val body: String? = null,
    val taskType: TaskType? = null,
    val status: TaskStatus = TaskStatus.NOT_STARTED,
    val reminders: List<Long>? = null,
    val priority: TaskPriority? = null
) : EngagementMetadata, Serializable
