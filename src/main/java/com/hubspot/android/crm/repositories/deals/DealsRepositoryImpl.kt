/*
 * Manages deals by combining a network data source, a local deal cache, pipeline preferences and
 * saved search filters. Read methods mostly return Rx streams from the cache. Several network
 * calls (getAll, create, editProperties, addMatchingSearch) write their results into the cache.
 * The current pipeline comes from getUserPipeline, which uses the saved preference or else the
 * first known pipeline, and it drives the count, label and stage streams. The suspend methods at
 * the end let a sync process fetch, insert, update and delete cached deals under the current
 * portal id.
 */
package com.hubspot.android.crm.repositories.deals

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.common.feedback.delightfulactions.DelightfulAction
import com.hubspot.android.common.feedback.integration.FeedbackIntegration
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.PermissionedBasicCrmObject
import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.crm.models.search.PredefinedSearchViews
import com.hubspot.android.crm.models.search.SearchFilter
import com.hubspot.android.crm.models.search.SearchFilterGroup
import com.hubspot.android.crm.models.search.SearchResult
import com.hubspot.android.crm.models.search.SearchSort
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.crm.network.company.CompanyPropertyUpdate
import com.hubspot.android.crm.network.deals.pipeline.getPipelineStages
import com.hubspot.android.crm.network.properties.PropertyRequirement
import com.hubspot.android.crm.network.search.FilterRequest
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.deals.DealReport
import com.hubspot.android.crm.persistence.deals.toCachedDeal
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.android.crm.repositories.pipelines.PipelinePreferenceCacheDataSource
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.android.crm.repositories.properties.DealStagePropertyRequirementsRepository
import com.hubspot.android.crm.repositories.search.CachedSearchViewRepository
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.optional.mapOptionalValue
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Implements DealsRepository. Every collaborator is injected; apart from the Rx pipelines, the
 * class holds no mutable state of its own.
 */
class DealsRepositoryImpl
@Inject
constructor(
    private val cachedSearchViewRepository: CachedSearchViewRepository,
    private val networkDataSource: DealsNetworkDataSource,
    private val cacheDataSource: DealsCacheDataSource,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val sessionRepository: SessionRepository,
    private val pipelinePreferenceCacheDataSource: PipelinePreferenceCacheDataSource,
    private val pipelinesRepository: PipelinesRepository,
    private val dealStagePropertiesRequirementsRepository: DealStagePropertyRequirementsRepository,
    private val feedbackIntegration: FeedbackIntegration,
    private val permissionsRepository: CrmPermissionsRepository,
    private val schedulers: CoroutineSchedulers,
) : DealsRepository {

    override fun getCached(id: Long): Flowable<OptionalRecord<CachedDeal>> {
        return cacheDataSource.get(id)
    }

    // Reads the cached deals first and only goes to the network for the gap. For example, ids [1,
    // 2, 3] with only deal 1 cached gives missingIds [2, 3], which getAll fetches; the result is
    // cached deal 1 plus the two fetched deals.
    override fun getAllCached(
        ids: List<Long>,
        associatedObjectFetch: Boolean
    ): Single<List<CachedDeal>> {
        return cacheDataSource
            .getAll(ids)
            .flatMap { deals ->
                if (deals.size < ids.size) {
                    val missingIds = ids.minus(deals.map { it.id })
                    getAll(missingIds, associatedObjectFetch)
                        .map { deals + it.map { deal -> CachedDeal(deal, sessionRepository.currentPortalId ?: -1) } }
                } else {
                    Single.just(deals)
                }
            }
    }

    override fun get(id: Long): Single<OptionalRecord<Deal>> {
        return networkDataSource.get(id)
    }

    // Returns the full network list, but may cache only part of it. When associatedObjectFetch is
    // true, each deal is cached only if the permissions repository allows viewing it, and
    // blockingGet blocks the calling thread once per deal. addWithoutReplace leaves already cached
    // rows as they are.
    override fun getAll(ids: List<Long>, associatedObjectFetch: Boolean): Single<List<Deal>> {
        return networkDataSource.getAll(ids, associatedObjectFetch).flatMap { deals ->
            cacheDataSource
                .addWithoutReplace(
                    deals
                        .map { CachedDeal(it, sessionRepository.currentPortalId ?: -1) }
                        .filter { !associatedObjectFetch || permissionsRepository.canView(it).blockingGet() }
                )
                .andThen(Single.just(deals))
        }
    }

    override fun getPipelines(): Observable<List<Pipeline>> {
        return pipelinesRepository.getPipelinesRx(CrmItemType.DEAL.crmObjectTypeId).toObservable()
    }

    override fun setPipeline(pipeline: Pipeline): Completable {
        // fromCallable defers the preference write until the Completable is subscribed.
        return Completable.fromCallable {
            pipelinePreferenceCacheDataSource.setUserPipeline(
                CrmItemType.DEAL.crmObjectTypeId,
                pipeline.id
            )
        }
    }


    override fun search(query: String): Flowable<List<CachedDeal>> {
        return cacheDataSource.search(query)
    }

    override fun getCount(filterId: Int): Flowable<Int> {
        // Switches to a fresh cache count each time the user's pipeline emits, so counts follow
        // pipeline changes.
        return getUserPipeline().flatMap { pipelineId ->
            cacheDataSource.getCount(
                pipelineId,
                filterId
            )
        }
    }

    override fun clearCache() {
        cacheDataSource.clearCache()
    }

    override fun selectFilter(filterId: Int) {
        // Without a current portal the selection is silently not saved.
        val portalId = sessionRepository.currentPortalId ?: return
        userPreferenceRepository.saveUserPreference(portalId, OBJECT_ID, filterId, 0)
    }

    // union keeps the predefined deal views first and drops any cached view equal to one of them;
    // toList keeps that order.
    private fun getPredefinedFilters() = getFilters().map { filters ->
        PredefinedSearchViews.predefinedDealSearchViews.union(filters).toList()
    }

    override fun getSelectedFilter(): Flowable<SearchView> {
        // Recomputes the selected view whenever the saved preference or the filter list changes.
        // With no saved preference, the "all" view id is used.
        return Flowables.combineLatest(
            userPreferenceRepository.getUserPreferenceRx(sessionRepository.currentPortalId ?: -1, OBJECT_ID),
            getPredefinedFilters()
        ).map { (userPreference, filters) ->
            val filtersId = if (userPreference is OptionalRecord.Found) userPreference.value.filterId
            else PredefinedSearchViews.ALL_VIEW_ID
            // If the saved filterId matches neither a predefined view nor a cached filter, the
            // "all" view is used.
            filters.firstOrNull { it.viewId == filtersId }
                ?: filters.first { it.viewId == PredefinedSearchViews.ALL_VIEW_ID }
        }
    }

    override fun getFilters(): Flowable<List<SearchView>> {
        return cachedSearchViewRepository.getAllFilters(CrmItemType.DEAL)
    }

    // Returns an empty label when there is exactly one pipeline or when the current pipeline id
    // matches no pipeline.
    override fun getCurrentPipelineLabel(): Flowable<String> {
        return Flowables.combineLatest(
            getUserPipeline(),
            pipelinesRepository.getPipelinesRx(CrmItemType.DEAL.crmObjectTypeId)
        ).map { (currentPipelineId, pipelines) ->
            when {
                pipelines.size == 1 -> ""
                else -> pipelines.firstOrNull { it.id == currentPipelineId }?.label ?: ""
            }
        }
    }

    override suspend fun getCurrentPipelineCanViewPermission(): Boolean {
        // Runs the permission lookup on the injected io dispatcher.
        return withContext(schedulers.io) {
            return@withContext pipelinesRepository.getPipelineViewPermission(
                CrmItemType.DEAL.crmObjectTypeId
            )
        }
    }

    override fun getStageReport(stageName: String): Flowable<OptionalRecord<DealReport>> {
        // switchMap drops the previous report stream whenever the capacity flag or the selected
        // filter emits. When the cache is over capacity, the report is taken from the network
        // using the selected view's filters; otherwise it is read from the cache by stage name.
        return Flowables.combineLatest(
            cacheDataSource.isCacheOverCapacity(),
            getSelectedFilter()
        ).switchMap { (isCacheOverCapacity, searchFilter) ->
            if (isCacheOverCapacity) {
                networkDataSource.getReport(stageName, searchFilter.filters).toFlowable()
            } else {
                getStageReportFromCache(stageName)
            }
        }
    }

    private fun getStageReportFromCache(stageName: String) = cacheDataSource
        .getReportForStage(stageName)
        .map { it.mapOptionalValue() }

    override fun getPageForStage(
        pageNumber: Int,
        pageSize: Int,
        stage: String
    ): Flowable<List<CachedDeal>> {
        // Paging is done entirely by the cache; no network fallback.
        return cacheDataSource.getPageForStage(pageNumber, pageSize, stage)
    }

    override fun getStagesForPipeline(pipelineId: String): Flowable<List<PipelineStage>> {
        return pipelinesRepository.getPipelinesRx(CrmItemType.DEAL.crmObjectTypeId)
            .map { pipelines -> pipelines.getPipelineStages(pipelineId) }
    }

    // Re-emits the stage list when either the user's pipeline or the pipeline list changes.
    override fun getStagesForCurrentPipeline(): Flowable<List<PipelineStage>> {
        return Flowables.combineLatest(
            getUserPipeline(),
            pipelinesRepository.getPipelinesRx(CrmItemType.DEAL.crmObjectTypeId)
        ).map { (currentPipelineId, pipelines) ->
            pipelines.getPipelineStages(currentPipelineId)
        }
    }

    override fun getPropertyRequirementsForStages(): Single<Map<String, List<PropertyRequirement>>> {
        // firstOrError takes only the first emission of the requirements stream and errors if the
        // stream completes without one.
        return dealStagePropertiesRequirementsRepository.getPropertyRequirements().firstOrError()
    }

    override fun create(createProperties: List<CompanyPropertyUpdate>): Single<Deal> {
        // The new deal is inserted into the cache in doOnSuccess, before subscribers receive it.
        return networkDataSource.create(createProperties).doOnSuccess { deal ->
            cacheDataSource.insert(deal)
        }
    }

    override fun add(deal: Deal) {
        cacheDataSource.insert(deal)
    }

    override fun delete(crmObjectId: Long): Completable =
        Completable.fromCallable { cacheDataSource.delete(listOf(crmObjectId)) }

    override fun editProperties(
        dealId: Long,
        editedProperties: Map<String, String>,
        ownerEmail: String
    ): Single<Deal> {
        // Side effects run only after a successful network edit, so a failed request changes
        // nothing locally.
        return networkDataSource.editProperties(dealId, editedProperties, ownerEmail).doOnSuccess {
            // Setting the stage to "closedwon" is the only edit that logs the closed-deal feedback
            // action.
            if (editedProperties["dealstage"] == "closedwon") {
                feedbackIntegration.logDelightfulAction(DelightfulAction.CLOSED_DEAL)
            }
            // The cache is updated with the raw edited map, not with the deal returned by the
            // server.
            cacheDataSource.update(dealId, editedProperties)
        }
    }

    // Fire-and-forget: the subscription is not returned or stored, and the work runs on the io
    // scheduler. Matching deals are added without replacing cached rows.
    override fun addMatchingSearch(searchQuery: String, filters: List<SearchFilterGroup>) {
        val portalId = sessionRepository.currentPortalId ?: return
        networkDataSource.search(searchQuery, filters)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { searchResult: SearchResult<Deal> ->
                searchResult.searchItems?.let { items ->
                    cacheDataSource.addWithoutReplace(items.map { CachedDeal(it, portalId) })
                }
            }
            .onErrorComplete {
                // Errors are logged and the chain then completes normally, so callers never see a
                // failure.
                Logger.logException(it, From.CRM, "Add deals matching search error")
                true
            }
            .subscribe()
    }

    // Builds the request used to list deal ids: it matches deals that have a pipeline property,
    // sorted by close date, then pipeline, then stage, each descending.
    override fun getObjectIdsFilterRequest() =
        FilterRequest(
            -2,
            SearchFilterGroup(
                listOf(
                    SearchFilter(
                        "pipeline",
                        SearchFilter.Operator.HAS_PROPERTY
                    )
                )
            ),
            listOf(
                SearchSort("closedate", SearchSort.Order.DESC),
                SearchSort("pipeline", SearchSort.Order.DESC),
                SearchSort("dealstage", SearchSort.Order.DESC)
            ),
        )

    override suspend fun getObjects(ids: List<Long>): List<DisplayableObject> {
        // The !! makes this throw when no portal is set, and likewise in the other sync methods
        // below.
        val currentPortalId = sessionRepository.currentPortalId!!
        return buildList {
            addAll(networkDataSource.batchFetchDeals(ids).map {
                CachedDeal(it, currentPortalId)
            })
        }
    }

    // The cast is unchecked, so callers must pass only CachedDeal instances, such as those
    // returned by getObjects.
    @Suppress("UNCHECKED_CAST")
    override suspend fun updateCache(objects: List<DisplayableObject>) =
        cacheDataSource.insert(objects as List<CachedDeal>)

    override suspend fun getCachedObjectIds(): List<Long> {
        val currentPortalId = sessionRepository.currentPortalId!!
        return cacheDataSource.getIds(currentPortalId)
    }

    // Property names the cache stores for deals, taken from CachedDeal.
    override fun getCachedProperties(): List<String> = CachedDeal.CACHED_PROPERTIES

    override fun getObjectIdsType(): String = "deal"

    // Converts each object with the current portal id and updates the matching cached rows.
    override suspend fun handleUpdatedObjects(updatedObjects: List<PermissionedBasicCrmObject>) {
        val currentPortalId = sessionRepository.currentPortalId!!
        cacheDataSource.update(updatedObjects.map { it.toCachedDeal(currentPortalId) })
    }

    // Same conversion as handleUpdatedObjects, but inserts the rows.
    override suspend fun handleNewObjects(newObjects: List<PermissionedBasicCrmObject>) {
        val currentPortalId = sessionRepository.currentPortalId!!
        cacheDataSource.insert(newObjects.map { it.toCachedDeal(currentPortalId) })
    }

    override suspend fun deleteObjectsWithIds(ids: List<Long>) {
        cacheDataSource.delete(ids)
    }

    override fun saveProperties(id: Long, properties: Map<String, String>): Completable {
        return Completable.fromCallable { cacheDataSource.update(id, properties) }
    }

    // A saved pipeline id is emitted once. Without one, the stream follows the pipeline list,
    // skips empty lists and emits the first pipeline's id. switchMap drops that fallback as soon
    // as a preference is saved.
    private fun getUserPipeline() = pipelinePreferenceCacheDataSource
        .getUserPipelineRx(CrmItemType.DEAL.crmObjectTypeId)
        .switchMap { savedResponse ->
            when (savedResponse) {
                is OptionalRecord.Found -> Flowable.just(savedResponse.value)
                else -> pipelinesRepository.getPipelinesRx(CrmItemType.DEAL.crmObjectTypeId)
                    .filter { it.isNotEmpty() }
                    .map { it.first().id }
            }
        }

    companion object {
        /**
         * Deal object type id, used as the key for the saved filter preference.
         */
        private val OBJECT_ID = CrmItemType.DEAL.crmObjectTypeId
    }

}
