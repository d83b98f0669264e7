/*
 * One snippet search result: the shared SalesContentSearchResponse fields plus SnippetMetadata,
 * with folderId nullable.
 */
package com.hubspot.android.sales.content.model.search

data class SnippetSearchResponse(
    val metadata: SnippetMetadata,
    override val contentType: ContentType,
    override val contentId: Long,
    override val name: String,
    override val userId: Long,
    override val shortcut: String,
    override val folderId: Long?
) : SalesContentSearchResponse
