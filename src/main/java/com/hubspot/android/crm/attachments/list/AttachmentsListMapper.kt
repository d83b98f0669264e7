/*
 * Builds the rows for a record's attachments by joining the page's attachments with the files
 * loaded so far and the ids being deleted. Attachments without a loaded file still get a row. That
 * row is built from the page's own fields and marked as loading.
 */
package com.hubspot.android.crm.attachments.list

import com.hubspot.android.crm.attachments.list.adapter.AttachmentsListItem
import com.hubspot.android.files.models.File
import com.hubspot.crm.graphql.attachments.AttachmentsPage

import javax.inject.Inject

class AttachmentsListMapper @Inject constructor() {

    fun toListItems(
        attachments: Set<AttachmentsPage.EngagementAttachment>,
        files: Map<Long, File.HubSpotFile>,
        deleting: List<Long>,
    ): List<AttachmentsListItem> = attachments.sortedByDescending {
            // Rows are ordered newest first. Because sorting is stable, attachments with equal
            // createdAt keep the Set's iteration order.
            it.createdAt
        }.map { attachment ->
            AttachmentsListItem.Attachment(
                file = files[attachment.id] ?: attachment.toBasicHSFile(),
                engagementId = attachment.engagementId,
                engagementType = attachment.engagementType,
                deleting = deleting.contains(attachment.id),
                loading = !files.containsKey(attachment.id),
            )
        }

    private companion object {

        /**
         * Builds a placeholder with an empty url and zero width and height, filled only from the
         * fields the page carries.
         */
        private fun AttachmentsPage.EngagementAttachment.toBasicHSFile() = File.HubSpotFile(
            attributes = File.FileAttributes(
                name = name ?: "",
                extension = extension.orEmpty(),
                size = size,
                width = 0,
                height = 0,
            ),
            id = id,
            url = "",
            metadata = File.HubSpotFile.HubSpotMetadata(
                createdAt = createdAt,
            ),
        )
    }
}
