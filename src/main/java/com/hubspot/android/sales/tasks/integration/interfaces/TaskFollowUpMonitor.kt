/*
 * Callbacks that report the lifecycle of creating a follow-up task: it starts, then ends in
 * completion, failure or disposal.
 */
package com.hubspot.android.sales.tasks.integration.interfaces

import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.model.FollowUpSource
import org.joda.time.DateTime

interface TaskFollowUpMonitor {
    fun onTaskFollowUpCreationStarted()

    /**
     * Completion reports both the follow-up and overlay sources with the due time, and reminderAt
     * is nullable.
     */
    fun onTaskFollowUpCreationCompleted(screenSource: FollowUpSource, overlaySource : TasksFeature.TaskOverlaySource, dueAt: DateTime, reminderAt: DateTime?)

    fun onTaskFollowUpCreationFailed(throwable: Throwable, reason: String)

    fun onTaskFollowUpCreationDisposed()
}
