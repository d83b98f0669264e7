/*
 * Searches snippet content for a paged list and turns each search result into a Snippet. The
 * showTeamAsset setting decides whether results are scoped to the signed-in user's id.
 * performSearch asks the search repository for snippets and snippet folders, filtered to the
 * snippet type. When a search succeeds, it logs the reported total. map casts each response to
 * SnippetSearchResponse and hands it to SnippetMapper. Separately, sendSnippetRenderRequest
 * renders one chosen snippet on the IO scheduler.
 */
package com.hubspot.android.sales.keyboard.snippets

import com.hubspot.android.architecture.pagination.GetPagedListUseCase
import com.hubspot.android.architecture.pagination.PagedResponse
import com.hubspot.android.architecture.pagination.PaginationStateMapper
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.snippets.integration.model.RenderedSnippet
import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.android.crm.snippets.integration.model.SnippetAppUsageSource
import com.hubspot.android.crm.snippets.integration.network.SnippetsRepository
import com.hubspot.android.sales.content.model.search.ContentType
import com.hubspot.android.sales.content.model.search.SalesContentSearchResponse
import com.hubspot.android.sales.content.model.search.SnippetSearchResponse
import com.hubspot.android.sales.content.repository.search.SearchRepository
import com.hubspot.android.sales.keyboard.settings.repository.SettingsRepository
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetSnippetsUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
    private val settingsRepository: SettingsRepository,
    private val sessionRepository: SessionRepository,
    private val keyboardTracker: KeyboardTracker,
    private val snippetMapper: SnippetMapper,
    private val snippetsRepository: SnippetsRepository,
    paginationStateMapper: PaginationStateMapper<Snippet>,
) : GetPagedListUseCase<SalesContentSearchResponse, Snippet>(
    paginationStateMapper
) {

    /**
     * getUserId is evaluated on every call, so a change to the team setting takes effect on the
     * next page fetch. The offset is forwarded unchanged, and doOnSuccess logs the total only when
     * the search succeeds.
     */
    override fun performSearch(
        offset: Long,
        query: String,
    ): Single<PagedResponse<SalesContentSearchResponse>> =
        searchRepository.performSearch(
            listOf(ContentType.SNIPPET, ContentType.SNIPPETS_FOLDER),
            listOf(ContentType.SNIPPET),
            offset,
            getUserId()
        ).doOnSuccess { logAssetCount(it.total) }

    /**
     * The cast assumes every response is a SnippetSearchResponse. Any other subtype reaching map
     * throws ClassCastException.
     */
    override fun map(response: SalesContentSearchResponse): Snippet =
        snippetMapper.toSnippet(response as SnippetSearchResponse)

    /**
     * Fixed page size of 50 items, handed to the paging base class.
     */
    override val pageSize: Int = 50

    /**
     * Returns the signed-in user's id when team assets are hidden, so the search is scoped to that
     * user. Returns null when team assets are shown, and also null when no user is signed in.
     */
    private fun getUserId(): Long? =
        if (!settingsRepository.showTeamAsset) {
            sessionRepository.getUser()?.id
        } else {
            null
        }

    /**
     * Reads the same showTeamAsset setting again, so the owner reflects the setting's value when
     * the response arrives.
     */
    private fun logAssetCount(total: Int) {
        val owner = if (settingsRepository.showTeamAsset) {
            KeyboardTracker.AssetOwner.TEAM
        } else {
            KeyboardTracker.AssetOwner.USER
        }
        keyboardTracker.logAssetCount(KeyboardTracker.AssetType.SNIPPET, owner, total)
    }

    /**
     * Renders with no object id and the KEYBOARD usage source. subscribeOn moves the subscription
     * work to the IO scheduler, and the thread results are observed on is left to the caller.
     */
    fun sendSnippetRenderRequest(snippet: Snippet): Single<RenderedSnippet> =
        snippetsRepository.renderSnippet(
            snippetId = snippet.id,
            objectId = null,
            appUsageSource = SnippetAppUsageSource.KEYBOARD
        ).subscribeOn(Schedulers.io())
}
