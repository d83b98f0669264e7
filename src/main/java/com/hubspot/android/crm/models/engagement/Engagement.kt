/*
 * Describes an engagement record whose default getters read id, creator, type, activity fields and
 * timestamp from the nested owned data, so implementers supply only the stored fields and the two
 * copy methods.
 */
package com.hubspot.android.crm.models.engagement

import com.hubspot.android.crm.models.HubSpotCrmObject
import java.io.Serializable
import java.util.Date

interface Engagement : HubSpotCrmObject, Serializable {
    val engagement: OwnedEngagementData
    val associations: EngagementAssociation?
    val metadata: EngagementMetadata?
    val attachments: List<AttachmentData>?
    val bodyPreview: String?
    val body: String?

    fun combine(associations: EngagementAssociation?): Engagement
    fun copyWithBody(body: String): Engagement

    val createdBy: Int
        get() = engagement.createdBy

    override val id: Long
        get() = engagement.id

    /**
     * Builds a new Date from the stored millisecond value on every read.
     */
    val timestamp: Date
        get() = Date(engagement.timestamp)

    val isLoggedEngagement: Boolean
        get() = false

    val activityType: String?
        get() = engagement.activityType
    val active: Boolean?
        get() = engagement.active
    /**
     * Yields an empty list, not null, when attachments are missing.
     */
    val attachmentIds: List<Long>
        get() = attachments?.map { it.id } ?: listOf()
    val engagementType: EngagementType
        get() = engagement.type
}
