/*
 * Callbacks a host fragment implements to hear of attachment list changes and attachment errors;
 * both have empty defaults, so implementers override only what they need.
 */
package com.hubspot.android.crm.attachments

import androidx.fragment.app.Fragment

interface AttachmentsListener<FileType> {
    val fragment: Fragment

    fun onAttachmentsError(error: AttachmentError) {}
    fun onAttachmentsUpdated(attachments: List<FileType>) {}

    sealed class AttachmentError {
        class AttachmentsUploadError(val cause: Throwable) : AttachmentError()

        class AttachmentsLoadError(val cause: Throwable) : AttachmentError()
        object FileManagerWriteError: AttachmentError()
    }
}
