package com.hubspot.android.sales.content.model.search

/**
 * Common data for a sales content item
 */
sealed interface SalesContentSearchResponse {
    /**
     * Sealed, so a when over these responses can be exhaustive without else.
     */
    val contentType: ContentType
    val contentId: Long
    val name: String
    val userId: Long
    val shortcut: String
    val folderId: Long?
}
