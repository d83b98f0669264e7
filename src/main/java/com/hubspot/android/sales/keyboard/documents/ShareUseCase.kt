/*
 * Asks the repository to share the deck with the given id, yielding the presentation whose
 * shortLink gets typed.
 */
package com.hubspot.android.sales.keyboard.documents

import com.hubspot.android.sales.keyboard.documents.model.PresentationView
import io.reactivex.Single
import javax.inject.Inject

class ShareUseCase @Inject constructor(
    private val documentsRepository: DocumentsRepository
) {
    fun execute(deckId: Long): Single<PresentationView> = documentsRepository.share(deckId)
}
