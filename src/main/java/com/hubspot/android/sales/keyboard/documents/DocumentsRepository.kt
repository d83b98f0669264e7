/*
 * Wraps DocumentsClient so callers get a shareable presentation for a deck id as an Rx Single,
 * with no caching or mapping added here.
 */
package com.hubspot.android.sales.keyboard.documents

import com.hubspot.android.sales.keyboard.documents.model.DocumentsClient
import com.hubspot.android.sales.keyboard.documents.model.PresentationView

import io.reactivex.Single

import javax.inject.Inject

class DocumentsRepository @Inject internal constructor(
    private val documentsClient: DocumentsClient
) {
    fun share(deckId: Long): Single<PresentationView> = documentsClient.share(deckId)
}
