/*
 * Data holder that implements the shared search response contract. It has the same six fields as
 * TemplateFolderSearchResponse, and only folderId may be null.
 */
package com.hubspot.android.sales.content.model.search

data class TemplateSearchResponse(
    override val contentType: ContentType,
    override val contentId: Long,
    override val name: String,
    override val userId: Long,
    override val shortcut: String,
    override val folderId: Long?
) : SalesContentSearchResponse
