/*
 * Holds a signed file URL with its expiry, extension, type, size, height and width.
 */
package com.hubspot.android.crm.network.filemanager

data class SignedFileResponse(
    val expiresAt: Long,
    val url: String,
    val extension: String,
    val type: String,
    val size: Long,
    val height: Long,
    val width: Long
)
