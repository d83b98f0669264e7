/*
 * Holds one file's name, content type and Base64 content, while size, time, id and URL default to
 * null.
 */
package com.hubspot.android.zorse.model

data class Attachment(
    val filename: String,
    val contentType: String,
    val base64Content: String,
    val contentSize: Int? = null,
    val createdAt: Long? = null,
    val id: Int? = null,
    val fileUrl: String? = null,
    val isInternal: Boolean? = true
)
