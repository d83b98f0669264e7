/*
 * Builds the reactive streams behind a deal list for one pipeline stage: a stage summary item,
 * pages of deal items with their associated objects and home currency, and the filter choices for
 * deal views. A page flows from the repository, held back until the deal cache reports Complete,
 * into a batch association lookup and then into a fetch of the displayable associated objects
 * grouped by type. combineLatest joins these with currency information, and the mapper turns each
 * combination into list items. Both association streams start with empty wrappers, so a page can
 * be shown before its lookups finish.
 */
package com.hubspot.android.crm.deals

import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.deals.list.DealItemMapper
import com.hubspot.android.crm.deals.list.adapter.DealListItem
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.search.PredefinedSearchViews
import com.hubspot.android.crm.network.currency.MultiCurrencyInformationResponse
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.repositories.CacheStatus
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.crm.associations.integration.AssociationsIntegration
import com.hubspot.crm.associations.models.AllAssociationsUI
import com.hubspot.crm.associations.models.AssociationsObjectTypeIdToObjectId
import com.hubspot.crm.associations.models.AssociationsResultWrapper
import com.hubspot.crm.views.selection.FilterItemMapper
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class DealsInteractor @Inject constructor(
    private val associationsIntegration: AssociationsIntegration,
    private val dealsRepository: DealsRepository,
    private val dealItemMapper: DealItemMapper,
    private val currencyRepository: MultiCurrencyRepository,
    private val filterItemMapper: FilterItemMapper,
    private val crmObjectCacheManager: CrmObjectCacheManager
) {

    /**
     * Emits NotFound first so subscribers get a value at once, then maps each Found report to a
     * list item; any other report becomes NotFound again.
     */
    fun loadDealStageReport(stageId: String): Flowable<OptionalRecord<DealListItem>> {
        return dealsRepository.getStageReport(stageId)
            .startWith(OptionalRecord.NotFound)
            .map { dealReport ->
                if (dealReport is OptionalRecord.Found) {
                    OptionalRecord.Found(dealItemMapper.getDealListItemFromReport(dealReport.value))
                } else {
                    OptionalRecord.NotFound
                }
            }
    }

    fun loadPageOfDeals(
        pageToLoad: Int,
        stageId: String
    ): Flowable<List<DealListItem.DealItem>> {
        val pageDeals = loadPageDeals(pageToLoad, stageId)
        // pageDeals is subscribed here and again by combineLatest, and pageAssociationsByDeal
        // likewise twice, so each upstream is subscribed more than once rather than shared.
        val pageAssociationsByDeal = loadPageAssociations(pageDeals)
        val pageAssociationsByType = loadAssociationByTypes(pageAssociationsByDeal)
        val multiCurrencyInformationResponse =
            currencyRepository.get().toFlowable(BackpressureStrategy.LATEST)

        // combineLatest waits for one value from each source; because the association streams
        // start with empty values, the first emission needs only a cache-complete page and the
        // currency response.
        return Flowables.combineLatest(
            pageDeals,
            pageAssociationsByDeal,
            pageAssociationsByType,
            multiCurrencyInformationResponse
        ) { deals,
            associationsByDeal,
            associationsByType,
            currencyResponse ->
            DealItemsData(
                deals,
                associationsByDeal,
                associationsByType,
                currencyResponse
            )
        }.distinctUntilChanged().map { (deals,
                                           pageAssociationsByDeal,
                                           pageAssociationsByType,
                                           currencyResponse),
            ->
            dealItemMapper.getDealListItemsFromDeals(
                deals,
                getAssociationsCuratedByDeal(
                    pageAssociationsByDeal.entitiesByDeal,
                    pageAssociationsByType.associationsByType
                ),
                currencyResponse.homeCurrency.currencyCode
            ) as List<DealListItem.DealItem>
        }
    }

    /**
     * For each deal, keeps per type id only the loaded objects whose id appears among that deal's
     * ids for the type; a type with nothing loaded maps to an empty list. Example: deal 7 with
     * {"0-1": [3, 5]} and loaded "0-1" objects 3 and 4 yields {7: {"0-1": [object 3]}}.
     */
    private fun getAssociationsCuratedByDeal(
        entitiesByDeal: Map<Long, AssociationsObjectTypeIdToObjectId>,
        pageAssociationsByType: Map<String, List<DisplayableObject>>
    ): Map<Long, Map<String, List<DisplayableObject>>> {
        val map = HashMap<Long, MutableMap<String, List<DisplayableObject>>>()
        entitiesByDeal.forEach { (dealId, dealTypeIdToObjectIds) ->
            val associationsByType = HashMap<String, List<DisplayableObject>>()
            dealTypeIdToObjectIds.ids.forEach { (typeId, objectIds) ->
                val objects = pageAssociationsByType[typeId]?.filter {
                    objectIds.contains(it.id)
                } ?: emptyList()

                associationsByType[typeId] = objects
            }
            map[dealId] = associationsByType
        }

        return map
    }

    /**
     * Data class equality drives the distinctUntilChanged in loadPageOfDeals.
     */
    data class DealItemsData(
        val deals: List<CachedDeal>,
        val associations: AssociationsResultWrapper,
        val associationsDisplayableMap: AllAssociationsUI,
        val currencyResponse: MultiCurrencyInformationResponse
    )

    private fun loadPageDeals(
        pageToLoad: Int,
        stageId: String
    ): Flowable<List<CachedDeal>> {
        /**
         * A page that arrives while the cache status is not Complete is held by combineLatest and
         * emitted once the status turns Complete; distinctUntilChanged then drops repeats caused
         * by status changes alone.
         */
        return Flowables.combineLatest(
            dealsRepository.getPageForStage(pageToLoad, PAGE_SIZE, stageId),
            getCacheStatus()
        ).filter { (_, status) -> status is CacheStatus.Complete }
            .map { (deals, _) -> deals }
            .distinctUntilChanged()
    }

    private fun getCacheStatus(): Flowable<CacheStatus> {
        // When the cache manager offers no status stream for deals, the page is treated as ready;
        // otherwise the Complete filter would never pass. Each subscriber gets its own
        // subscription, as the page's deals are subscribed to more than once.
        return crmObjectCacheManager.observeCacheStatus(CrmItemType.DEAL)
            ?.let { status -> Flowable.defer { status.openSubscription().consumeAsFlow().asFlowable() } }
            ?: Flowable.just(CacheStatus.Complete as CacheStatus)
    }

    private fun loadPageAssociations(
        pageDeals: Flowable<List<CachedDeal>>
    ): Flowable<AssociationsResultWrapper> {
        // Empty pages start no lookup, and switchMap drops a pending lookup when a newer page
        // arrives.
        return pageDeals.filter { deals -> deals.isNotEmpty() }
            .switchMap { deals ->
                associationsIntegration.batchGetAssociationsForType(
                    CrmItemType.DEAL.crmObjectTypeId,
                    "DEAL",
                    deals.map { it.id }
                ).toFlowable()
            }.startWith(AssociationsResultWrapper())
            .distinctUntilChanged()
    }

    private fun loadAssociationByTypes(
        pageAssociations: Flowable<AssociationsResultWrapper>
    ): Flowable<AllAssociationsUI> {
        // Fetches only when at least one deal has an entry, using the result's per-type id map;
        // switchMap abandons an older fetch when a newer result arrives.
        return pageAssociations
            .filter { result -> result.entitiesByDeal.values.any { requiresUpdate(it) } }
            .distinctUntilChanged()
            .switchMap { result -> fetchAssociationsByType(result.entitiesByType.ids) }
            .startWith(AllAssociationsUI())
            .distinctUntilChanged()
    }

    /**
     * True when the deal has any type entry, even if that entry's id list is empty.
     */
    private fun requiresUpdate(dealAssociations: AssociationsObjectTypeIdToObjectId): Boolean {
        return !dealAssociations.ids.isEmpty()
    }

    private fun fetchAssociationsByType(
        associationsByType: Map<String, List<Long>>
    ): Flowable<AllAssociationsUI> {
        // The lookup emits once, so the resulting Flowable carries a single value.
        return associationsIntegration.loadAssociatedObjectsByObjectTypeId(associationsByType)
            .map { result -> AllAssociationsUI(result) }
            .toFlowable()
    }

    suspend fun loadFilters(
        query: String = ""
    ): List<SelectionItem> {
        // Takes the first value of each repository stream and waits for both; firstOrError fails
        // if either stream completes without a value, and await rethrows that error.
        val (localViews, selectedViewIds) = Singles.zip(
            dealsRepository.getFilters().firstOrError(),
            dealsRepository.getSelectedFilter().firstOrError()
        ).await()

        // Merges the predefined deal views with the local ones, marking the selected view and
        // applying the query.
        return filterItemMapper.convertToFilterItems(
            PredefinedSearchViews.predefinedDealSearchViews,
            localViews,
            selectedViewIds.viewId.toLong(),
            query
        )
    }

    companion object {
        /**
         * Number of deals requested per page from the repository.
         */
        private const val PAGE_SIZE = 30
    }
}
