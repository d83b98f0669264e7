/*
 * Models the rows of the attachment list as a sealed hierarchy whose items compare themselves for
 * DiffUtil. The defaults use equals. Attachment overrides them, so identity follows the file id
 * for HubSpotFile pairs and content checks ignore engagementType.
 */
package com.hubspot.android.crm.attachments.list.adapter

import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.files.models.File
import com.hubspot.util.string.ViewString

sealed class AttachmentsListItem {

    open fun areItemsTheSame(other: AttachmentsListItem): Boolean = this == other

    open fun areContentsTheSame(other: AttachmentsListItem): Boolean = this == other

    data class Attachment(
        val file: File,
        val engagementId: Long,
        val engagementType: EngagementType?,
        val deleting: Boolean,
        val loading: Boolean
    ) : AttachmentsListItem() {

        override fun areItemsTheSame(other: AttachmentsListItem): Boolean {
            if (other !is Attachment) return false
            // Mixed or non-HubSpot file pairs fall back to full file equality, so any change to
            // such a file reads as a different item.
            return if (file is File.HubSpotFile && other.file is File.HubSpotFile) {
                file.id == other.file.id
            } else {
                file == other.file
            }
        }

        /**
         * engagementType is not compared, so a change only there does not rebind the row.
         */
        override fun areContentsTheSame(other: AttachmentsListItem): Boolean {
            return other is Attachment &&
                    file == other.file &&
                    deleting == other.deleting &&
                    loading == other.loading &&
                    engagementId == other.engagementId
        }
    }

    data class SectionHeader(
        val title: ViewString
    ) : AttachmentsListItem() {

        override fun areItemsTheSame(other: AttachmentsListItem): Boolean =
            other is SectionHeader && title == other.title

        override fun areContentsTheSame(other: AttachmentsListItem): Boolean =
            other is SectionHeader && title == other.title
    }

    /**
     * There is a single instance, so the default equals-based checks treat every loading row as
     * the same item.
     */
    object LoadingAttachment : AttachmentsListItem()
}
