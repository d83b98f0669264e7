/*
 * Task progress states; new TaskMetadata starts as NOT_STARTED.
 */
package com.hubspot.android.crm.models.engagement.task

enum class TaskStatus {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED,
    WAITING,
    DEFERRED
}
