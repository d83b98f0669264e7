package com.hubspot.android.crm.repositories.cache.refreshing

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.network.CrmMobileBackendClient
import com.hubspot.android.crm.network.search.FilterRequest
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheRepositoryManager
import com.hubspot.android.crm.repositories.cache.ID_CHUNK_SIZE
import com.hubspot.android.crm.repositories.cache.SEARCH_SORTS
import com.hubspot.util.coroutines.retry
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CrmObjectCacheRefreshManager @Inject constructor(
    private val repositoryManager: CrmObjectCacheRepositoryManager,
    private val changeLogManager: CrmObjectCacheChangeLogManager,
    private val crmMobileBackendClient: CrmMobileBackendClient,
    private val sessionRepository: SessionRepository,
    private val cacheInfoRepository: CacheInfoRepository,
) {
    /**
     * Updates cached objects from the changelog and, once that completes,
     * refreshes the objects matching the current filter.
     */
    suspend fun refresh(itemType: CrmItemType, lastUpdate: Long): RefreshResult {
        val result = changeLogManager.updateObjectsFromChangelog(itemType, lastUpdate, 0L, true)

        // The filter is refreshed only after the changelog pass completes. Every result is
        // returned unchanged either way.
        if (result is RefreshResult.Completed) {
            updateObjectsMatchingCurrentFilter(itemType)
        }
        return result
    }

    suspend fun updateObjectsMatchingCurrentFilter(crmItemType: CrmItemType) {
        // Without a current portal, nothing is updated.
        val portalId = sessionRepository.currentPortalId ?: return
        val searchViewId = repositoryManager.getCurrentSearchView(portalId, crmItemType)

        // -2 means there is no current search view
        if (searchViewId == -2) {
            return
        }

        // search for the ids of objects matching the current filter from mobile-fe
        val filterRequest = FilterRequest(savedFilterId = searchViewId, sorts = SEARCH_SORTS)
        val objectIdsMatchingFilter: List<Long> = retry {
            crmMobileBackendClient.getObjectIdsBySearchViewId(crmItemType.name, filterRequest)
        }

        // for the results from mobile-fe, get the diff with the cached data
        val mobileFeDiff = repositoryManager.diffCacheAndRemote(crmItemType, objectIdsMatchingFilter)

        // ids currently joined to this filter in the cache
        val cachedFilteredIds: List<Long> = cacheInfoRepository.getObjectsIdsByFilter(
            portalId,
            searchViewId,
            crmItemType.crmObjectTypeId,
        )

        // insert the latest filter data in the db
        cacheInfoRepository.insertFilterJoins(
            portalId,
            searchViewId,
            crmItemType.crmObjectTypeId,
            objectIdsMatchingFilter,
        )

        // fetch object data from mobile-fe for any new objects
        fetchMoreObjectsById(crmItemType, mobileFeDiff.new.toList())

        // remove filter joins for objects that are no longer part of the filter
        val idsMatchingFilterSet = objectIdsMatchingFilter.toSet()
        // cachedFilteredIds was read before the new joins were inserted, so this compares against
        // the earlier cache state. With cached [1, 2, 3] and remote [2, 3, 4], only 1 is removed.
        val idsThatNoLongerMatchFilter =
            cachedFilteredIds.filter { !idsMatchingFilterSet.contains(it) }
        // Deletes go in slices of 200. For example, 450 stale ids make three calls of 200, 200 and
        // 50.
        idsThatNoLongerMatchFilter.chunked(ID_CHUNK_SIZE).forEach { idsSlice ->
            cacheInfoRepository.deleteFilterJoins(
                portalId,
                searchViewId,
                crmItemType.crmObjectTypeId,
                idsSlice,
            )
        }
    }

    suspend fun fetchMoreObjectsById(crmItemType: CrmItemType, ids: List<Long>) {
        // With no ids, there is no repository lookup and no network call.
        if (ids.isEmpty()) return

        val repository = repositoryManager.getRepository(crmItemType)

        // Each page of up to 200 ids is requested at the same time. For example, 450 ids make
        // three parallel requests.
        coroutineScope {
            // Split into pages and request data from mobile-fe
            val deferredList = ids
                .chunked(ID_CHUNK_SIZE)
                .map { idPage ->
                    async {
                        retry {
                            crmMobileBackendClient.getPermissionedObjectsById(
                                crmItemType.name,
                                repository.getCachedProperties(),
                                idPage,
                            )
                        }
                    }
                }

            // No objects are stored until every page arrives. If any page still fails after retry,
            // the whole call fails and the other requests are cancelled.
            awaitAll(*deferredList.toTypedArray()).forEach { response ->
                repository.handleNewObjects(response.hits.values.toList())
            }
        }
    }
}
