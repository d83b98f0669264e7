/*
 * Fetches pages of documents for the keyboard's paged list. performSearch asks SearchRepository
 * for DOCUMENT content at a given offset and query, map turns each result into a DeckView, and
 * pageSize fixes pages at 50 items. The showTeamAsset setting, read on each search, decides
 * whether a user id is sent with the search. Every successful page also logs the reported total to
 * KeyboardTracker.
 */
package com.hubspot.android.sales.keyboard.documents

import com.hubspot.android.architecture.pagination.GetPagedListUseCase
import com.hubspot.android.architecture.pagination.PagedResponse
import com.hubspot.android.architecture.pagination.PaginationStateMapper
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.sales.content.model.search.ContentType
import com.hubspot.android.sales.content.model.search.DocumentSearchResponse
import com.hubspot.android.sales.content.model.search.SalesContentSearchResponse
import com.hubspot.android.sales.content.repository.search.SearchRepository
import com.hubspot.android.sales.keyboard.documents.model.DeckView
import com.hubspot.android.sales.keyboard.documents.model.DocumentMapper
import com.hubspot.android.sales.keyboard.settings.repository.SettingsRepository
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker

import io.reactivex.Single

import javax.inject.Inject

class DocumentsUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
    private val settingsRepository: SettingsRepository,
    private val sessionRepository: SessionRepository,
    private val keyboardTracker: KeyboardTracker,
    private val documentMapper: DocumentMapper,
    paginationStateMapper: PaginationStateMapper<DeckView>
) : GetPagedListUseCase<SalesContentSearchResponse, DeckView>(paginationStateMapper) {

    override fun performSearch(offset: Long, query: String): Single<PagedResponse<SalesContentSearchResponse>> {
        return searchRepository.performSearch(
            listOf(ContentType.DOCUMENT),
            listOf(ContentType.DOCUMENT),
            offset,
            getUserId(),
            query
        ).doOnSuccess { response ->
            countDocuments(response.total)
        }
    }

    override fun map(response: SalesContentSearchResponse): DeckView {
        // The cast assumes the DOCUMENT-only search returns only DocumentSearchResponse items; any
        // other subtype throws ClassCastException.
        return documentMapper.toDeckView(response as DocumentSearchResponse)
    }

    override val pageSize: Int
        get() = 50

    private fun getUserId(): Long? {
        // Team mode passes null instead of an id, and a missing session user also yields null, so
        // both cases reach the search in the same way.
        return if (!settingsRepository.showTeamAsset) {
            sessionRepository.user?.id
        } else {
            null
        }
    }

    private fun countDocuments(total: Int) {
        keyboardTracker.logAssetCount(
            KeyboardTracker.AssetType.DOCUMENT,
            if (settingsRepository.showTeamAsset) KeyboardTracker.AssetOwner.TEAM else KeyboardTracker.AssetOwner.USER,
            total
        )
    }
}
