package com.hubspot.android.crm.network.filemanager

/**
 * A stored file as the file manager describes it. meta holds the description (where OCR text is
 * kept) and the tags.
 */
data class FileResponseObject(
    val id: Long,
    val name: String,
    val extension: String,
    val size: Long,
    val width: Long,
    val height: Long,
    val created: Long,
    val createdBy: Long,
    val meta: Meta
) {
    data class Meta(
        val description: String?,
        val tags: Set<String>
    )
}
