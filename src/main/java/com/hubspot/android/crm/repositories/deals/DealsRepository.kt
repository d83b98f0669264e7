/*
 * Declares the deal operations the app calls, on top of CrmObjectCacheRepository. These cover
 * per-stage paging, saved filter views and their selection, search, reads and writes of single
 * deals or batches, stage reports and pipeline handling. Flowable and Observable methods return
 * streams of values, while Single methods give one result. Completable methods report only success
 * or failure. The remaining methods act as plain commands or suspend calls.
 */
package com.hubspot.android.crm.repositories.deals

import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.crm.models.search.SearchFilterGroup
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.crm.network.company.CompanyPropertyUpdate
import com.hubspot.android.crm.network.properties.PropertyRequirement
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.deals.DealReport
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheRepository
import com.hubspot.util.optional.OptionalRecord

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import kotlin.ReplaceWith

interface DealsRepository : CrmObjectCacheRepository {

    /**
     * Pages through the cached deals of one stage, with page size and number both supplied by the
     * caller.
     */
    fun getPageForStage(
        pageNumber: Int,
        pageSize: Int,
        stage: String
    ): Flowable<List<CachedDeal>>

    fun getFilters(): Flowable<List<@JvmSuppressWildcards SearchView>>

    fun getSelectedFilter(): Flowable<SearchView>

    /**
     * Selection is by filter id, the same id type that getCount takes.
     */
    fun selectFilter(filterId: Int)

    fun addMatchingSearch(searchQuery: String, filters: List<SearchFilterGroup>)

    fun getCount(filterId: Int): Flowable<Int>

    fun search(query: String): Flowable<List<CachedDeal>>

    fun getAll(ids: List<Long>, associatedObjectFetch: Boolean): Single<List<Deal>>

    fun getAllCached(
        ids: List<Long>,
        associatedObjectFetch: Boolean
    ): Single<List<CachedDeal>>

    fun get(id: Long): Single<OptionalRecord<Deal>>

    fun getCached(id: Long): Flowable<OptionalRecord<CachedDeal>>

    fun add(deal: Deal)

    fun create(createProperties: List<CompanyPropertyUpdate>): Single<Deal>

    /**
     * Marked deprecated, and the annotation points callers to CrmObjectEditor's delete method
     * instead.
     */
    @Deprecated(
        "Please don't use this directly",
        ReplaceWith("use CrmObjectEditor delete method instead")
    )
    fun delete(id: Long): Completable

    fun editProperties(
        id: Long,
        editedProperties: Map<String, String>,
        ownerEmail: String
    ): Single<Deal>

    /**
     * Returning OptionalRecord lets a missing report arrive as a normal value rather than as a
     * stream error.
     */
    fun getStageReport(stageName: String): Flowable<OptionalRecord<DealReport>>

    /**
     * JvmSuppressWildcards makes Java callers see List<PipelineStage> instead of a wildcard type.
     * The same applies to the other pipeline methods below.
     */
    fun getStagesForCurrentPipeline(): Flowable<List<@kotlin.jvm.JvmSuppressWildcards PipelineStage>>

    fun getStagesForPipeline(pipelineId: String): Flowable<List<@kotlin.jvm.JvmSuppressWildcards PipelineStage>>

    fun getCurrentPipelineLabel(): Flowable<String>

    fun getPipelines(): Observable<List<@kotlin.jvm.JvmSuppressWildcards Pipeline>>

    /**
     * Completes with no value, so callers learn only whether switching the pipeline succeeded.
     */
    fun setPipeline(pipeline: Pipeline): Completable

    /**
     * Returns one map, keyed by String, holding a list of property requirements for each key.
     */
    fun getPropertyRequirementsForStages(): Single<@kotlin.jvm.JvmSuppressWildcards Map<String, List<PropertyRequirement>>>

    suspend fun getCurrentPipelineCanViewPermission(): Boolean
}
