/*
 * Reads, creates, searches, edits and reports on deals over the network. Single-deal and batch
 * reads go through CrmObjectsRepository, and each returned object is wrapped in Deal. Creation,
 * search, property edits and the stage report go to DealsClient. The report response is then
 * combined with the home currency from MultiCurrencyRepository. The only shared state is the
 * companion's fixed baseSearch, which every search request starts from. getReport also needs
 * SessionRepository to hold a current portal id.
 */
package com.hubspot.android.crm.repositories.deals

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.common.nyt.NoCurrentPortalException
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.android.crm.models.search.Search
import com.hubspot.android.crm.models.search.SearchFilter
import com.hubspot.android.crm.models.search.SearchFilterGroup
import com.hubspot.android.crm.models.search.SearchRequest
import com.hubspot.android.crm.models.search.SearchResult
import com.hubspot.android.crm.models.search.SearchSort
import com.hubspot.android.crm.models.search.SearchableCollectionType
import com.hubspot.android.crm.network.company.CompanyPropertyUpdate
import com.hubspot.android.crm.network.deals.DealUpdate
import com.hubspot.android.crm.network.deals.DealsClient
import com.hubspot.android.crm.network.deals.ReportRequest
import com.hubspot.android.crm.network.search.CreateSearchable
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.deals.DealReport
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.android.crm.repositories.RepositoriesEventTracker
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository
import com.hubspot.android.logger.Logger
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.optional.mapOptionalValue

import io.reactivex.Single
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DealsNetworkDataSource @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val crmObjectsRepository: CrmObjectsRepository,
    private val multiCurrencyRepository: MultiCurrencyRepository,
    private val dealsClient: DealsClient,
    private val repositoriesEventTracker: RepositoriesEventTracker
) {

    /**
     * Fetches the deal through the generic CRM object lookup using the deal type id, builds a Deal
     * from the result, and wraps it as an OptionalRecord through mapOptionalValue.
     */
    fun get(id: Long): Single<OptionalRecord<Deal>> =
        crmObjectsRepository.getCrmObjectRx(CrmItemType.DEAL.crmObjectTypeId, id)
            .map { Deal(it).mapOptionalValue() }

    /**
     * The associatedObjectFetch flag is passed straight through to the repository, and each
     * returned object is turned into a Deal in the same order it arrives.
     */
    fun getAll(ids: List<Long>, associatedObjectFetch: Boolean): Single<List<Deal>> =
        crmObjectsRepository.getCrmObjectsRx(
            CrmItemType.DEAL.crmObjectTypeId,
            ids,
            associatedObjectFetch = associatedObjectFetch
        )
            .map { it.map { Deal(it) } }

    /**
     * The create-deal event is tracked in doOnSuccess, so it is recorded only when the client call
     * succeeds and never for a failed create.
     */
    fun create(createProperties: List<CompanyPropertyUpdate>): Single<Deal> =
        dealsClient.create(CreateSearchable(createProperties))
            .doOnSuccess { repositoriesEventTracker.trackCreateDeal() }

    fun search(
        query: String,
        filters: List<SearchFilterGroup>,
        sorts: List<SearchSort>? = null
    ): Single<SearchResult<Deal>> {
        // Always asks for the first page: offset 0 and count equal to PAGE_SIZE (20). When sorts
        // is null, it falls back to baseSearch's own sorts. The completion callback does nothing.
        val request = SearchRequest(
            baseSearch,
            completion = {},
            count = baseSearch.searchPageSize,
            offset = 0,
            sorts = sorts ?: baseSearch.sorts,
            filterGroups = filters,
            query = query
        )
        return dealsClient.search(request)
    }

    fun editProperties(id: Long, editedProperties: Map<String, String>, ownerEmail: String): Single<Deal> {
        // Each map entry becomes one update tagged with ownerEmail as sourceId. For example,
        // {"amount" to "500"} turns into a single update for amount with value 500.
        val properties = editedProperties.map {
            CompanyPropertyUpdate(it.key, it.value, sourceId = ownerEmail)
        }
        val dealUpdate = DealUpdate(id, properties)
        return dealsClient.update(dealUpdate, id)
    }

    fun getReport(
        stageName: String,
        filters: List<SearchFilter> = emptyList()
    ): Single<OptionalRecord<DealReport>> {
        val portalId = sessionRepository.currentPortalId
        // Without a portal id the method logs and returns a failed Single carrying
        // NoCurrentPortalException, so no report request is sent.
        if (portalId == null) {
            Logger.e("Repository: current portal id is null", mapOf("repository" to javaClass.simpleName))
            return Single.error(NoCurrentPortalException())
        }
        val reportId = "deal-stage-report"
        // Builds one BUCKETS aggregation on dealstage, with a single bucket keyed by reportId that
        // matches deals whose stage equals stageName, and sums amount_in_home_currency. All caller
        // filters are placed into one filter group.
        val reportRequest = ReportRequest(
            aggregations = listOf(
                ReportRequest.Aggregation(
                    property = "dealstage",
                    size = 1,
                    type = "BUCKETS",
                    metrics = listOf(
                        ReportRequest.Metric("amount_in_home_currency", listOf("SUM"))
                    ),
                    buckets = listOf(
                        ReportRequest.Bucket(
                            reportId,
                            SearchFilter.Operator.EQ,
                            stageName
                        )
                    )
                )
            ),
            filterGroups = listOf(SearchFilterGroup(filters))
        )
        // combineLatest emits only after both the report and a currency have arrived. firstOrError
        // then keeps just the first pair, so later currency updates are ignored.
        return Observables.combineLatest(
            dealsClient.getReport(reportRequest).toObservable(),
            multiCurrencyRepository.get()
        ).map { (report, currency) ->
            val allBuckets =
                report.aggregations["dealstage"].orEmpty().associateBy { it.key }
            // A response without the reportId bucket yields NotFound rather than an error.
            val ownBucket = allBuckets[reportId] ?: return@map OptionalRecord.NotFound
            // A missing or non-numeric sum counts as 0.0. For example, "1250.5" becomes 1250.5,
            // and an absent sum becomes 0.0.
            val amount =
                ownBucket.metrics["amount_in_home_currency"]?.get("sum")?.toDoubleOrNull() ?: 0.0

            val dealReport = DealReport(amount, currency.homeCurrency.currencyCode, ownBucket.count)
            OptionalRecord.Found(dealReport)
        }.firstOrError()
    }

    /**
     * A suspending batch read that asks only for CachedDeal.CACHED_PROPERTIES, unlike the Rx
     * getAll, and maps each result to a Deal.
     */
    suspend fun batchFetchDeals(ids: List<Long>): List<Deal> {
        return crmObjectsRepository.getCrmObjects(
            CrmItemType.DEAL.crmObjectTypeId,
            ids,
            CachedDeal.CACHED_PROPERTIES
        ).map { Deal(it) }
    }

    companion object {
        private const val PAGE_SIZE = 20
        /**
         * Shared template for search(): deal collection type with a page size of PAGE_SIZE.
         */
        private val baseSearch = Search(
            SearchableCollectionType.DEAL,
            searchPageSize = PAGE_SIZE
        )
    }
}
