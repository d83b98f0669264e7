/*
 * Extra document data, its thumbnail URL, carried by DocumentSearchResponse.
 */
package com.hubspot.android.sales.content.model.search

data class DocumentMetadata(
    val thumbnailUrl: String,
)
