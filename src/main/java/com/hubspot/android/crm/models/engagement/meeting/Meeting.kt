/*
 * Models a meeting engagement as a view over its metadata and owned engagement data. Title, body,
 * start time, duration and display name are derived on each access, and edits return new instances
 * through copy.
 */
package com.hubspot.android.crm.models.engagement.meeting

import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.engagement.AttachmentData
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementAssociation
import com.hubspot.android.crm.models.engagement.OwnedEngagementData
import java.util.Date
import org.joda.time.Period

data class Meeting(
    override val associations: EngagementAssociation?,
    override val engagement: OwnedEngagementData,
    override val metadata: MeetingMetadata?,
    override val attachments: List<AttachmentData>?
) : Engagement {

    override val properties: Map<String, BaseCrmObject.PropertyValue>?
        get() = null

    val title: String?
        get() = metadata?.title

    override val body: String
        get() = metadata?.body ?: ""

    override val bodyPreview: String
        get() = engagement.bodyPreview ?: ""

    /**
     * Turns the epoch-millisecond start into a Date, or null when metadata or startTime is
     * missing.
     */
    val startTime: Date?
        get() = metadata?.startTime?.let { Date(it) }

    val type: String?
        get() = engagement.activityType

    /**
     * The duration of the meeting: a [Period] between startTime and endTime of the meeting
     */
    val duration: Period?
        get() = metadata?.let { Period(it.startTime ?: 0L, it.endTime ?: 0L) }

    override val displayName get() = title ?: ""

    override fun combine(associations: EngagementAssociation?): Engagement {
        // Appends the incoming associations to the existing ones, starting from an empty
        // EngagementAssociation when there are none yet.
        return copy(
            associations = (this.associations ?: EngagementAssociation()).appendAssociations(associations)
        )
    }

    override fun copyWithBody(body: String): Engagement {
        // Copying the metadata reruns its init, so the new body gets wrapped in <p> tags; with
        // null metadata the body stays empty.
        return copy(metadata = metadata?.copy(body = body))
    }

    override val isLoggedEngagement: Boolean
        get() {
            // True whenever there is no title, including when metadata is null.
            return title.isNullOrEmpty()
        }
}
