package com.hubspot.android.crm.network.filemanager

/**
 * Asks for signed urls of several files at once.
 */
data class BulkSignedFileRequest(
    val fileIds: List<Long>
)
