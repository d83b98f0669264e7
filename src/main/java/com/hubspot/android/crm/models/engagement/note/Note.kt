/*
 * Models a note engagement whose text comes from optional NoteMetadata, with the preview taken
 * from the engagement data instead. The body reads as empty when metadata is missing, and both
 * copy methods return a new Note rather than changing this one.
 */
package com.hubspot.android.crm.models.engagement.note

import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.engagement.AttachmentData
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementAssociation
import com.hubspot.android.crm.models.engagement.OwnedEngagementData

data class Note(
    override val associations: EngagementAssociation?,
    override val engagement: OwnedEngagementData,
    override val metadata: NoteMetadata?,
    override val attachments: List<AttachmentData>?
) : Engagement {

    /**
     * A note carries no property map; this is always null.
     */
    override val properties: Map<String, BaseCrmObject.PropertyValue>? = null

    override val body: String
        get() = metadata?.body ?: ""

    override val bodyPreview: String
        get() = engagement.bodyPreview ?: ""

    /**
     * The display name is the raw body, so it keeps any markup that the metadata holds.
     */
    override val displayName: String
        get() = body

    /**
     * With no associations yet, an empty EngagementAssociation is used as the base, and the
     * argument is appended to it even when null.
     */
    override fun combine(associations: EngagementAssociation?): Engagement =
        copy(
            associations = (this.associations ?: EngagementAssociation()).appendAssociations(associations)
        )

    /**
     * When metadata is null it stays null, so the body still reads as empty; otherwise the new
     * body goes through NoteMetadata's init again.
     */
    override fun copyWithBody(body: String): Engagement =
        copy(metadata = metadata?.copy(body = body))
}
