/*
 * Holds one timeline entry as immutable values: its kind, title, optional body, timestamp, display
 * flags, related counts and optional engagement details in the nested MetaData, whose own nullable
 * fields are each independent of the others.
 */
package com.hubspot.android.crm.models.timeline

import com.hubspot.android.crm.models.engagement.EngagementType

data class TimelineEvent(
    val type: EventType,
    val title: String,
    val body: String?,
    val timestamp: Long,
    val isPinned: Boolean,
    val isUpcoming: Boolean,
    val canDelete: Boolean,
    val commentCount: Long,
    val attachmentCount: Long,
    val associationCount: Long,
    val metadata: MetaData?
) {
    /**
     * When the parent event's metadata is null there are no engagement details at all; when
     * present, engagementId, engagementType and deepLinkUrl are always set.
     */
    data class MetaData(
        val engagementId: Long,
        val engagementType: EngagementType,
        val deepLinkUrl: String,
        val emailActivity: EmailActivity?,
        val meetingDuration: Long?,
        val taskCompleted: Boolean?,
        val taskType: TaskType?,
        val taskQueueName: String?
    ) {
        data class EmailActivity(
            val clicks: Long,
            val opens: Long,
            val status: Status
        )
        enum class Status {
            SCHEDULED,
            SENT,
            OPEN,
            CLICK
        }
        enum class TaskType {
            CALL,
            EMAIL,
            TODO
        }
    }
}
