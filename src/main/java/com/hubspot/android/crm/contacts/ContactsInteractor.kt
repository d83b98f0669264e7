/*
 * Gathers contact-list data for the current portal: the chosen sort and filter view, contact
 * properties, owners, pipeline stages and cache status. Suspending reads run on the io scheduler.
 * The sort and filter pair lives in one stored user preference. getSortAndFilterFlow reads that
 * preference, and saveSort and saveFilter each rewrite one half of it while keeping the other.
 */
package com.hubspot.android.crm.contacts

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType.CONTACT
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.crm.models.search.PredefinedSearchViews.predefinedContactSearchViews
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.persistence.search.CachedSearchView
import com.hubspot.android.crm.repositories.CacheStatus
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.crm.repositories.search.CachedSearchViewRepository
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.awaitFirstOrDefault
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ContactsInteractor @Inject constructor(
        private val schedulers: CoroutineSchedulers,
        private val sessionRepository: SessionRepository,
        private val userPreferenceRepository: UserPreferenceRepository,
        private val cachedSearchViewRepository: CachedSearchViewRepository,
        private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
        private val ownersRepository: OwnersRepository,
        private val crmObjectCacheManager: CrmObjectCacheManager,
        private val pipelinesRepository: PipelinesRepository
) {
    /**
     * Emits a new (sort, view) pair whenever the preference or the cached view changes.
     * flatMapLatest drops the view flow for an old filter id as soon as the preference changes.
     */
    fun getSortAndFilterFlow(): Flow<Pair<Int, CachedSearchView>> {
        // With no current portal the lookup still proceeds under -1, whereas the save methods
        // return without writing.
        val portalId = sessionRepository.getCurrentPortalId() ?: -1
        // Fallback view when no filter preference is stored
        val defaultContactSearchView = predefinedContactSearchViews[1]
        return userPreferenceRepository.getUserPreferenceFlow(
                portalId, CONTACT.crmObjectTypeId
        ).flatMapLatest { userPreferenceDataResource ->
            val filterId = userPreferenceDataResource?.filterId
                    ?: defaultContactSearchView.viewId
            // A missing preference means sort 0.
            val sort = userPreferenceDataResource?.sort ?: 0
            cachedSearchViewRepository.getFilterFlow(CONTACT, filterId).map {
                // A view absent from the cache is built from the predefined view with the same id,
                // or from the default view. For example, a stored filterId that matches no
                // predefined view and is not cached yields the default view.
                val view = it
                        ?: CachedSearchView(
                        predefinedContactSearchViews.firstOrNull { v ->
                            v.viewId == filterId
                        } ?: defaultContactSearchView,
                        CONTACT.crmObjectTypeId,
                        portalId
                )
                Pair(sort, view)
            }
        }.flowOn(schedulers.io)
    }

    /**
     * Keeps the stored filter id, or the default view's id when nothing is stored, so a sort saved
     * on its own still writes a complete preference.
     */
    suspend fun saveSort(sort: Int) = withContext(schedulers.io) {
        val portalId = sessionRepository.getCurrentPortalId() ?: return@withContext
        val existingPref = userPreferenceRepository.getUserPreference(portalId, CONTACT.crmObjectTypeId)
        userPreferenceRepository.saveUserPreference(
            portalId = portalId,
            objectTypeId = CONTACT.crmObjectTypeId,
            filterId = existingPref?.filterId ?: predefinedContactSearchViews[1].viewId ,
            sort = sort
        )
    }

    /**
     * The mirror of saveSort: it replaces the filter id and keeps the stored sort, or 0 when there
     * is none.
     */
    suspend fun saveFilter(searchViewId: Int) = withContext(schedulers.io) {
        val portalId = sessionRepository.getCurrentPortalId() ?: return@withContext
        val existingPref = userPreferenceRepository.getUserPreference(portalId, CONTACT.crmObjectTypeId)
        userPreferenceRepository.saveUserPreference(
            portalId = portalId,
            objectTypeId = CONTACT.crmObjectTypeId,
            filterId = searchViewId,
            sort = existingPref?.sort ?: 0
        )
    }

    /**
     * Returns an empty map if the source completes without emitting.
     */
    suspend fun getContactProperties(): Map<String, CrmObjectProperty> = withContext(schedulers.io) {
        crmObjectPropertiesRepository.getCrmObjectPropertiesMap(CONTACT.crmObjectTypeId)
                .awaitFirstOrDefault(emptyMap())
    }

    suspend fun getOwners(): List<Owner> = withContext(schedulers.io) {
        ownersRepository.getOwnersSingle().await()
    }

    /**
     * Returns the stages of the pipeline whose id equals the user's pipeline. getUserPipeline is
     * called once per pipeline compared. If no pipeline matches, the result is an empty list.
     */
    suspend fun getStages(): List<PipelineStage> = withContext(schedulers.io) {
        val pipelines = pipelinesRepository.getPipelines(CONTACT.crmObjectTypeId)
        pipelines.firstOrNull { pipeline ->
            pipeline.id == pipelinesRepository.getUserPipeline(CONTACT.crmObjectTypeId)
        }?.stages.orEmpty()
    }

    fun initializeContactCache() {
        crmObjectCacheManager.runGlobal(CONTACT)
    }

    fun initializeSearchViewCache() {
        cachedSearchViewRepository.initializeCache()
    }

    /**
     * Is null when the cache manager has no status source for contacts. A flow made by
     * consumeAsFlow can be collected only once, so each collector needs its own call.
     */
    fun getCacheStatus(): Flow<CacheStatus>? = crmObjectCacheManager.observeCacheStatus(CONTACT)?.openSubscription()?.consumeAsFlow()
}
