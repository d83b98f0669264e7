package com.hubspot.android.crm.network.filemanager

/**
 * One entry of the bulk signed-url response, which is keyed by file id. The url expires at
 * expiresAt (epoch milliseconds).
 */
data class BulkSignedFile(
    val expiresAt: Long,
    val url: String,
    val name: String,
    val extension: String,
    val type: String,
    val size: Long,
    val height: Long,
    val width: Long
)
