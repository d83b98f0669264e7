/*
 * Input to TaskFollowUpProvider.createTaskFollowUp; its dates and both sources match the monitor's
 * completion callback.
 */
package com.hubspot.android.sales.tasks.integration.model

import com.hubspot.android.sales.tasks.integration.TasksFeature
import org.joda.time.DateTime

data class TaskFollowUpRequest(
    val objectName: String,
    val dueAt: DateTime,
    val reminderAt: DateTime?,
    val source: FollowUpSource,
    val objectSource : TasksFeature.TaskOverlaySource
)
