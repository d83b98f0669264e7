/*
 * Holds one engagement record with its edit permission, type, logged flag, display metadata and
 * preview data as a single immutable response object. Every nested type is a Kotlin data class or
 * enum implementing java.io.Serializable, so the whole tree gets value equality and copy, and can
 * go through Java serialization provided the referenced model types support it too. The code only
 * carries data, with no behaviour or validation.
 */
package com.hubspot.android.crm.network.engagement

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementType
import java.io.Serializable

/**
 * Every property is val, so changing a response means calling copy() rather than mutating it.
 */
data class EngagementProxyResponse(
    val engagement: Engagement,
    val canEdit: Boolean,
    val engagementType: EngagementType,
    val isLogged: Boolean,
    val metadata: MetaData,
    val previews: Preview
) : Serializable {
    /**
     * Only title and internalMeetingNotes default to null and may be omitted. The other nullable
     * fields have no default and must still be passed, even as null, while body must always be a
     * non-null string.
     */
    data class MetaData(
        val title: String? = null,
        val body: String,
        val displayTime: Long?,
        val startTime: Long?,
        val duration: Long?,
        val callOutcome: CallOutcome?,
        val meetingOutcome: MeetingOutcome?,
        val header: EmailHeader?,
        val type: String?,
        val internalMeetingNotes: String? = null
    ) : Serializable {
        data class CallOutcome(
            val displayName: String,
            val uuid: String
        ) : Serializable

        data class MeetingOutcome(
            val displayName: String,
            val option: String
        ) : Serializable

        /**
         * The recipient lists are non-null, so an absent cc or bcc is an empty list; only activity
         * may be null.
         */
        data class EmailHeader(
            val activity: Activity?,
            val bcc: List<Contact>,
            val cc: List<Contact>,
            val from: Contact,
            val to: List<Contact>,
            val subject: String
        ) : Serializable {
            data class Activity(
                val clicks: Long,
                val opens: Long,
                val status: Status
            ) : Serializable

            /**
             * Enum constants serialize by name, so renaming one breaks reading previously
             * serialized data.
             */
            enum class Status {
                SCHEDULED,
                SENT,
                OPEN,
                CLICK
            }

            data class Contact(
                val displayName: String,
                val email: String
            ) : Serializable
        }
    }

    /**
     * Only owner may be missing; the comment summary and both lists are required.
     */
    data class Preview(
        val owner: OwnerPreview?,
        val commentsSummary: CommentsSummary,
        val associations: List<AssociationPreview>,
        val attachments: List<AttachmentPreview>
    ) : Serializable {
        data class OwnerPreview(
            val avatarUrl: String,
            val displayName: String,
            val isCurrentUser: Boolean,
            val ownerId: Int,
            val isActive: Boolean
        ) : Serializable

        /**
         * Nothing ties totalCount to comments.size, so the two can differ.
         */
        data class CommentsSummary(
            val comments: List<CommentPreview>,
            val totalCount: Int
        ) : Serializable {
            data class CommentPreview(
                val commentId: Long,
                val createdAt: Long,
                val owner: OwnerPreview,
                val text: String
            ) : Serializable
        }

        data class AssociationPreview(
            val id: Long,
            val type: CrmItemType,
            val displayName: String
        ) : Serializable

        /**
         * Because tags is a Set, duplicate tags collapse into one entry.
         */
        data class AttachmentPreview(
            val id: Long,
            val name: String,
            val fileExtension: String,
            val url: String,
            val size: Long,
            val width: Int?,
            val height: Int?,
            val thumb: ThumbResponse?,
            val createdAt: Long,
            val createdBy: Long,
            val description: String?,
            val tags: Set<String>?
        ) : Serializable {
            data class ThumbResponse(
                val url: String,
                val aspectRatio: Float
            ) : Serializable
        }
    }
}
