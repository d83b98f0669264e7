/*
 * Converts a document search result into the deck shape used by deck listings.
 */
package com.hubspot.android.sales.keyboard.documents.model

import com.hubspot.android.sales.content.model.search.DocumentSearchResponse

import javax.inject.Inject

class DocumentMapper @Inject constructor() {


    internal fun toDeckView(documentSearchResponse: DocumentSearchResponse): DeckView {
        return with(documentSearchResponse) {
            // The search result's contentId becomes the deck id, and the thumbnail comes from
            // nested metadata.
            DeckView(contentId, userId, name, folderId, metadata.thumbnailUrl)
        }
    }
}
