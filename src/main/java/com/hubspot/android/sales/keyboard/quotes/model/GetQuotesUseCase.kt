/*
 * Fetches pages of quotes, from all owners or only the current user's depending on a settings
 * flag. It logs each successful page's total and converts each quote to a QuoteUIModel through
 * QuoteMapper. It overrides performSearch, map and pageSize of the generic paged-list base class.
 */
package com.hubspot.android.sales.keyboard.quotes.model

import com.hubspot.android.architecture.pagination.GetPagedListUseCase
import com.hubspot.android.architecture.pagination.PagedResponse
import com.hubspot.android.architecture.pagination.PaginationStateMapper
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.sales.keyboard.quotes.repository.QuotesRepository
import com.hubspot.android.sales.keyboard.settings.repository.SettingsRepository
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker
import io.reactivex.Single
import javax.inject.Inject

class GetQuotesUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val quotesRepository: QuotesRepository,
    private val ownersRepository: OwnersRepository,
    private val keyboardTracker: KeyboardTracker,
    private val mapper: QuoteMapper,
    paginationStateMapper: PaginationStateMapper<QuoteUIModel>
) : GetPagedListUseCase<Quote, QuoteUIModel>(paginationStateMapper) {

    private fun getQuotes(offset: Long): Single<PagedResponse<Quote>> {
        // The flag is read on every call, so a changed setting applies from the next page request.
        return if (settingsRepository.showTeamAsset) {
            quotesRepository.listQuotes(offset)
        } else {
            // Each page first looks up the user's owner; if that Single fails, the page fails
            // before any quote request.
            ownersRepository.getUserOwnerSingle()
                .flatMap { quotesRepository.listQuotes(it.ownerId.toLong(), offset) }
        }
    }

    private fun countQuotes(total: Int) {
        keyboardTracker.logAssetCount(
            KeyboardTracker.AssetType.QUOTE,
            if (settingsRepository.showTeamAsset) KeyboardTracker.AssetOwner.TEAM else KeyboardTracker.AssetOwner.USER,
            total
        )
    }

    /**
     * The query is ignored; the count is logged only on success, once per fetched page.
     */
    override fun performSearch(offset: Long, query: String): Single<PagedResponse<Quote>> {
        return getQuotes(offset)
            .doOnSuccess { countQuotes(it.total) }
    }

    override fun map(response: Quote): QuoteUIModel {
        return mapper.toUI(response)
    }

    override val pageSize: Int = 50
}
