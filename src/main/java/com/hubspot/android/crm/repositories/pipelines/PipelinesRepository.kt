/*
 * Serves pipeline and stage data for each CRM object type. Pipelines are read from a local
 * database cache and refreshed from the GraphQL client when the cache is empty or older than one
 * hour. The suspend path `getPipelines` checks the cache and its age inline, then writes fresh
 * results back. The Rx path `getPipelinesRx` streams database rows and starts a background refresh
 * on each subscribe. The user's chosen pipeline comes from a preference store and falls back to
 * the first pipeline. Pipeline reads first check that the object type has pipelines at all, and
 * return empty results when it does not.
 */
package com.hubspot.android.crm.repositories.pipelines

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.CrmObjectAccessLevel
import com.hubspot.android.crm.models.pipelines.Metadata
import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.persistence.pipelines.CachedPipeline
import com.hubspot.android.crm.persistence.pipelines.PipelineDao
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.common.graphql.PipelineWrapper
import com.hubspot.common.graphql.PipelinesGraphQlClient
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.time.ExpiryDuration
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PipelinesRepository @Inject constructor(
    private val cacheInfoRepository: CacheInfoRepository,
    private val sessionRepository: SessionRepository,
    private val pipelinePreferenceCacheDataSource: PipelinePreferenceCacheDataSource,
    private val graphQlClient: PipelinesGraphQlClient,
    internal val pipelineDao: PipelineDao,
    private val mapper: StageWrapperToStageMapper,
    private val schedulers: CoroutineSchedulers,
    private val crmGatesRepository: CrmGatesRepository
) {
    companion object {
        /**
         * Staleness window that both the suspend and Rx paths pass to `cacheInfoRepository` when
         * deciding whether to refetch.
         */
        private val refreshFrequency = ExpiryDuration(1L, TimeUnit.HOURS)
    }
    /**
     * Holds the background refresh subscriptions started by `fetchPipelines`; each subscribe to
     * `getPipelinesRx` adds one.
     */
    private val disposables = CompositeDisposable()

    /**
     * Goes straight to the network for a single stage, bypassing the cache and the object-type
     * check; a null response yields null.
     */
    suspend fun getStage(crmObjectTypeId: String, stageId: String): PipelineStage? {
        val stageResponse = graphQlClient.getStage(crmObjectTypeId, stageId)
        return stageResponse?.let { mapper.transform(it) }
    }

    suspend fun getClosedStages(crmObjectTypeId: String): List<String> {
        val pipelines = getPipelines(crmObjectTypeId)

        // Keeps pipeline order, then stage order: pipelines whose closed stages are [a] and [b, c]
        // give [a, b, c]. Unsupported types give an empty list.
        return pipelines.flatMap { pipeline ->
            pipeline.stages.filter { stage ->
                stage.metadata.isClosed
            }.map { stage ->
                stage.id
            }
        }
    }

    fun getPipelinesRx(crmObjectTypeId: String): Flowable<List<Pipeline>> {
        // Unsupported types emit one empty list and complete, with no database read and no
        // refresh.
        if (!doesCrmObjectTypeHavePipelines(crmObjectTypeId)) {
            return Flowable.just(emptyList())
        }

        // Falls back to -1 without a portal; the same value keys both the read and the refresh
        // write below.
        val portalId = sessionRepository.currentPortalId ?: -1

        // Empty emissions are dropped so subscribers wait for real rows, and repeated equal lists
        // are suppressed. Every subscription also kicks off `fetchPipelines`, whose write lands in
        // this same table.
        return pipelineDao.readPipelinesRx(portalId, crmObjectTypeId)
            .filter { pipelines -> pipelines.isNotEmpty() }
            .map { dbProperties -> dbProperties.fromCachedPipelineToPipelines() }
            .distinctUntilChanged()
            .doOnSubscribe { fetchPipelines(crmObjectTypeId, portalId) }
    }

    suspend fun getPipelines(crmObjectTypeId: String): List<Pipeline> {
        if (!doesCrmObjectTypeHavePipelines(crmObjectTypeId)) return emptyList()

        val portalId = sessionRepository.currentPortalId ?: -1

        val dbPipelines = pipelineDao.readPipelines(portalId, crmObjectTypeId)
        val isUpdateRequired = cacheInfoRepository.getUpdateRequired(
            crmObjectTypeId,
            UpdateType.PIPELINES,
            refreshFrequency
        )

        // Example: 3 cached rows refreshed 20 minutes ago are returned as is. An empty cache, or
        // one last refreshed over an hour ago, goes to the network.
        return if (dbPipelines.isNotEmpty() && !isUpdateRequired) {
            dbPipelines.fromCachedPipelineToPipelines()
        } else {
            // A network exception propagates from here before any history or rows are written.
            val allPipelines = graphQlClient.getPipelines(crmObjectTypeId).fromAllPipelineToPipelines()

            // Records this refresh time, restarting the one-hour window checked above.
            cacheInfoRepository.insertUpdateHistory(
                System.currentTimeMillis(),
                crmObjectTypeId,
                UpdateType.PIPELINES
            )

            // Replaces the stored set for this portal and object type with the fresh list.
            pipelineDao.updateAllPipelines(
                portalId,
                crmObjectTypeId,
                allPipelines.toDBObjects(portalId, crmObjectTypeId)
            )

            allPipelines
        }
    }

    suspend fun getPipelineViewPermission(crmObjectTypeId: String): Boolean {
        val pipelines = getPipelines(crmObjectTypeId)

        // Returns true unless the user's pipeline is found and its access level is `HIDDEN`. With
        // no match, for example an empty id, the loop falls through to true.
        pipelines.forEach { pipeline ->
            if (pipeline.id == getUserPipeline(crmObjectTypeId)) {
                return pipeline.accessLevel !=
                        CrmObjectAccessLevel.HIDDEN
            }
        }

        return true
    }

    fun getUserPipelineRx(crmObjectTypeId: String): Flowable<String> {
        // An empty string stands for "no pipeline" for unsupported types.
        if (!doesCrmObjectTypeHavePipelines(crmObjectTypeId)) return Flowable.just("")

        // A stored preference wins. Otherwise the stream follows the first pipeline from
        // `getPipelinesRx`, which also triggers a refresh. `switchMap` drops that fallback stream
        // once a new preference emission arrives.
        return pipelinePreferenceCacheDataSource.getUserPipelineRx(crmObjectTypeId)
            .switchMap { optionalRecord ->
                if (optionalRecord is OptionalRecord.Found) {
                    Flowable.just(optionalRecord.value)
                } else {
                    getPipelinesRx(crmObjectTypeId)
                        .filter { pipelines -> pipelines.isNotEmpty() }
                        .map { pipelines ->
                            pipelines.first().id
                        }
                }
            }
    }

    suspend fun getUserPipeline(crmObjectTypeId: String): String {
        if (!doesCrmObjectTypeHavePipelines(crmObjectTypeId)) return ""

        // Falls back to the first pipeline's id, then to an empty string when there are no
        // pipelines.
        return pipelinePreferenceCacheDataSource.getUserPipeline(crmObjectTypeId) ?: run {
            getPipelines(crmObjectTypeId).firstOrNull()?.id ?: ""
        }
    }

    /**
     * Stores the id without checking it against known pipelines or the object-type gate.
     */
    suspend fun setUserPipeline(crmObjectTypeId: String, pipeline: String) {
        pipelinePreferenceCacheDataSource.setUserPipeline(crmObjectTypeId, pipeline)
    }

    /**
     * Background refresh behind `getPipelinesRx`: it checks staleness, fetches and maps to cache
     * rows, then writes them. Subscribers see the result only through the database stream.
     */
    private fun fetchPipelines(crmObjectTypeId: String, portalId: Int) {
        disposables += cacheInfoRepository.getUpdateRequiredRx(
            crmObjectTypeId,
            UpdateType.PIPELINES,
            refreshFrequency
        )
            .flatMap { update ->
                if (update) {
                    makeRequest(crmObjectTypeId)
                        .map { response -> response.toDBObjects(portalId, crmObjectTypeId) }
                } else {
                    // An empty list here means "nothing to write"; the next step treats it that
                    // way.
                    Single.just(emptyList())
                }
            }
            .flatMapCompletable { pipelines ->
                return@flatMapCompletable if (pipelines.isNotEmpty()) {
                    // Runs while the completable is being built, so the history entry precedes the
                    // database write.
                    cacheInfoRepository.insertUpdateHistory(System.currentTimeMillis(), crmObjectTypeId, UpdateType.PIPELINES)

                    rxCompletable(schedulers.io) {
                        pipelineDao.updateAllPipelines(
                            portalId,
                            crmObjectTypeId,
                            pipelines
                        )
                    }
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.logException(
                        it,
                        From.CRM,
                        "Error fetching pipelines for object type $crmObjectTypeId"
                    )
                }
            )
    }

    /**
     * Wraps the suspend network call in a `Single` so it can join the Rx chain in
     * `fetchPipelines`.
     */
    private fun makeRequest(
        crmObjectTypeId: String
    ): Single<List<Pipeline>> = rxSingle(schedulers.io) {
        graphQlClient.getPipelines(crmObjectTypeId).fromAllPipelineToPipelines()
    }

    /**
     * Copies cached rows into the domain model, dropping the portal and object-type keys.
     */
    private fun List<CachedPipeline>.fromCachedPipelineToPipelines(): List<Pipeline> {
        return this.map { pipeline ->
            Pipeline(
                id = pipeline.id,
                label = pipeline.label,
                archived = pipeline.archived,
                displayOrder = pipeline.displayOrder,
                accessLevel = pipeline.accessLevel,
                stages = pipeline.stages
            )
        }
    }

    /**
     * Inverse of `fromCachedPipelineToPipelines`: stamps each pipeline with the portal and object
     * type that key the cache.
     */
    private fun List<Pipeline>.toDBObjects(
        portalId: Int,
        objectTypeId: String
    ): List<CachedPipeline> {
        return this.map { pipeline ->
            CachedPipeline(
                id = pipeline.id,
                objectTypeId = objectTypeId,
                portalId = portalId,
                archived = pipeline.archived,
                label = pipeline.label,
                displayOrder = pipeline.displayOrder,
                accessLevel = pipeline.accessLevel,
                stages = pipeline.stages
            )
        }
    }

    /**
     * Maps network wrappers to models; `archived` is the negation of `isActive` for both pipelines
     * and stages. The access level is resolved from the permission's raw value, and stage metadata
     * carries only the closed flag.
     */
    private fun List<PipelineWrapper>.fromAllPipelineToPipelines(): List<Pipeline> {
        return this.map { pipeline ->
            Pipeline(
                id = pipeline.pipelineId,
                archived = !pipeline.isActive,
                displayOrder = pipeline.displayOrder,
                label = pipeline.label,
                accessLevel = CrmObjectAccessLevel.find(pipeline.permission?.accessLevel?.rawValue ?: ""),
                stages = pipeline.stages.map { stageWrapper ->
                    PipelineStage(
                        id = stageWrapper.id,
                        label = stageWrapper.label,
                        displayOrder = stageWrapper.displayOrder,
                        archived = !stageWrapper.isActive,
                        metadata = Metadata(
                            isClosed = stageWrapper.isClosed
                        ),
                        hasPropertyValueRequirements = stageWrapper.hasPropertyRequirements
                    )
                }
            )
        }
    }

    // Contacts and companies only have pipelines when lifecycle customization is ungated.
    private fun doesCrmObjectTypeHavePipelines(crmObjectTypeId: String): Boolean {
        // Deals and tickets always qualify. Any other object type id returns false, so callers get
        // empty results.
        return crmObjectTypeId == CrmItemType.DEAL.crmObjectTypeId ||
                crmObjectTypeId == CrmItemType.TICKET.crmObjectTypeId ||
                (crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId &&
                        crmGatesRepository.isUngatedForLifecycleCustomization()) ||
                (crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId &&
                        crmGatesRepository.isUngatedForLifecycleCustomization())
    }
}
