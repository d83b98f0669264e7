/*
 * Email engagement that reads its sender, recipients, subject and bodies from optional
 * EmailMetadata, falling back to null, an empty list or an empty string when metadata is absent.
 */
package com.hubspot.android.crm.models.engagement.email

import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.engagement.AttachmentData
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementAssociation
import com.hubspot.android.crm.models.engagement.OwnedEngagementData

data class Email(override val associations: EngagementAssociation?,
                 override val engagement: OwnedEngagementData,
                 override val metadata: EmailMetadata?,
                 override val attachments: List<AttachmentData>?) : Engagement {
    override val properties: Map<String, BaseCrmObject.PropertyValue>? = null

    val from: EmailEngagementRecipient?
        get() = metadata?.from

    val to: List<EmailEngagementRecipient>
        get() = metadata?.to ?: listOf()

    val subject: String?
        get() = metadata?.subject

    val trackerKey: String?
        get() = metadata?.trackerKey

    val threadId: String?
        get() = metadata?.threadId

    val html: String?
        get() = metadata?.html

    val text: String?
        get() = metadata?.text

    /**
     * Prefers HTML, then plain text, then an empty string: null html with text "hi" gives "hi".
     */
    override val body: String
        get() = html ?: text ?: ""

    override val bodyPreview: String
        get() = engagement.bodyPreview ?: ""

    override val displayName: String
        get() = subject ?: ""

    /**
     * When this email has no associations yet, the incoming ones are appended to a fresh empty
     * EngagementAssociation.
     */
    override fun combine(associations: EngagementAssociation?): Engagement = copy(associations = (this.associations ?: EngagementAssociation()).appendAssociations(associations))

    /**
     * The data-class copy reruns the EmailMetadata init, so the new body is stored wrapped in a
     * div; without metadata nothing changes.
     */
    override fun copyWithBody(body: String): Engagement = copy(metadata = metadata?.copy(html = body))

    /**
     * Counts as logged only when trackerKey and threadId are both null or empty.
     */
    override val isLoggedEngagement: Boolean get() = trackerKey.isNullOrEmpty() && threadId.isNullOrEmpty()
}
