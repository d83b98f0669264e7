/*
 * Models a call engagement by wrapping its owner data and optional call metadata, and derives the
 * values shown for a call from them. Each derived value has a fallback, so callers never need to
 * check for a missing metadata object. combine and copyWithBody return new copies and leave this
 * instance unchanged.
 */
package com.hubspot.android.crm.models.engagement.call

import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.engagement.AttachmentData
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementAssociation
import com.hubspot.android.crm.models.engagement.OwnedEngagementData

data class Call(
    override val associations: EngagementAssociation? = null,
    override val engagement: OwnedEngagementData,
    override val metadata: CallMetadata?,
    override val attachments: List<AttachmentData>?,
) : Engagement {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals and copy and
     * is always null for calls.
     */
    override val properties: Map<String, BaseCrmObject.PropertyValue>? = null

    override val body: String? get() = metadata?.body
    override val bodyPreview: String get() = engagement.bodyPreview ?: ""
    /**
     * Both a null metadata and a null status inside it give COMPLETED.
     */
    val status: CallStatus get() = metadata?.status ?: CallStatus.COMPLETED
    val duration: Int? get() = metadata?.duration
    private val toNumber: String? get() = metadata?.toNumber
    private val fromNumber: String? get() = metadata?.fromNumber
    val type: String? get() = engagement.activityType
    val outcome: String? get() = metadata?.disposition

    override val displayName: String
        get() = toNumber.orEmpty()

    override fun combine(associations: EngagementAssociation?): Engagement =
        this.copy((this.associations ?: EngagementAssociation()).appendAssociations(associations))

    override fun copyWithBody(body: String): Engagement {
        // When metadata is null, the copy keeps metadata null, so body still reads null
        // afterwards.
        return this.copy(metadata = metadata?.copy(body = body))
    }

    override val isLoggedEngagement: Boolean
        get() {
            // True only when neither number has text: null and "" both count as empty, while any
            // non-empty from or to number gives false.
            return fromNumber.isNullOrEmpty() && toNumber.isNullOrEmpty()
        }
}
