/*
 * Models a task engagement built from engagement data and optional TaskMetadata. The body and
 * preview read as empty when their source is missing. The display name prefers the subject and
 * falls back to the body converted to plain text. Named fields are served by getPropertyValue
 * instead of a property map.
 */
package com.hubspot.android.crm.models.engagement.task

import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.engagement.AttachmentData
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementAssociation
import com.hubspot.android.crm.models.engagement.OwnedEngagementData
import com.hubspot.util.string.HtmlUtils

data class Task(
    override val associations: EngagementAssociation?,
    override val engagement: OwnedEngagementData,
    override val metadata: TaskMetadata?,
    override val attachments: List<AttachmentData>?
) : Engagement {

    /**
     * Always null; callers read task fields through getPropertyValue.
     */
    override val properties: Map<String, BaseCrmObject.PropertyValue>? = null

    override val body: String
        get() = metadata?.body ?: ""

    override val bodyPreview: String
        get() = engagement.bodyPreview ?: ""

    /**
     * A blank subject such as "  " counts as missing, so the HTML body is shown as plain text;
     * with no metadata, an empty string is converted.
     */
    override val displayName: String
        get() = if (metadata != null && metadata.subject.isNotBlank()) {
            metadata.subject
        } else {
            HtmlUtils.richTextHtmlToPlainText(metadata?.body ?: "")
        }

    /**
     * The status is interpolated, so it yields the text "null" when metadata is null, whereas the
     * subject returns a real null; unknown names give null.
     */
    override fun getPropertyValue(name: String): String? = when (name) {
        "engagement.id" -> "$id"
        "engagement.timestamp" -> "${engagement.timestamp}"
        "engagement.lastUpdated" -> "${engagement.lastUpdated}"
        "engagement.type" -> engagement.type.toString()
        "engagement.ownerId" -> "${engagement.ownerId}"
        "engagement.subject" -> metadata?.subject
        "task.status" -> "${metadata?.status}"
        else -> null
    }

    /**
     * A missing association set is replaced by an empty one before the argument is appended.
     */
    override fun combine(associations: EngagementAssociation?): Engagement =
        copy(
            associations = (this.associations ?: EngagementAssociation()).appendAssociations(associations)
        )

    /**
     * Null metadata stays null; otherwise only the body changes in the copied metadata.
     */
    override fun copyWithBody(body: String): Engagement =
        this.copy(metadata = metadata?.copy(body = body))
}
