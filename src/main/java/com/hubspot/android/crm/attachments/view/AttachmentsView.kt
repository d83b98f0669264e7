/*
 * View contract: show attachments of type T and report which File was tapped.
 */
package com.hubspot.android.crm.attachments.view

import com.hubspot.android.files.models.File

interface AttachmentsView<T> {
    fun setAttachments(attachments: List<T>)
    fun setAttachmentClickedListener(listener: (File) -> Unit)
}
