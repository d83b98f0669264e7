/*
 * One document search result: the shared SalesContentSearchResponse fields plus DocumentMetadata,
 * with folderId nullable.
 */
package com.hubspot.android.sales.content.model.search

data class DocumentSearchResponse(
    val metadata: DocumentMetadata,
    override val contentType: ContentType,
    override val contentId: Long,
    override val name: String,
    override val userId: Long,
    override val shortcut: String,
    override val folderId: Long?
) : SalesContentSearchResponse
