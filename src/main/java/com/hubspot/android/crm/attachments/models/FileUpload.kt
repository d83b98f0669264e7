/*
 * Models an upload's state: in progress, completed with a fileId, or failed. Each state carries
 * the same file.
 */
package com.hubspot.android.crm.attachments.models

import com.hubspot.android.files.models.File

sealed class FileUpload(open val file: File) {
    data class InProgressUpload(override val file: File) : FileUpload(file)

    data class CompletedUpload(override val file: File, val fileId: Long) : FileUpload(file)

    data class FailedUpload(override val file: File) : FileUpload(file)
}
