/*
 * Applies server changelog pages to the locally cached objects of one item type.
 * updateObjectsFromChangelog fetches a page for the cached properties, splits its ids into new and
 * existing through the repository manager, and passes both to handleCacheInvalidationResponse.
 * That method updates, inserts and deletes, records the page offset in history, then calls back
 * for the next page until hasMore is false or the remaining-page estimate reaches
 * REFRESH_PAGE_LIMIT.
 */
package com.hubspot.android.crm.repositories.cache.refreshing

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.PermissionedBasicCrmObject
import com.hubspot.android.crm.network.CrmMobileBackendClient
import com.hubspot.android.crm.network.dto.CacheInvalidationResponse
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheMonitor
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheRepositoryManager
import com.hubspot.android.crm.repositories.cache.REFRESH_PAGE_LIMIT
import javax.inject.Inject

class CrmObjectCacheChangeLogManager @Inject constructor(
        private val repositoryManager: CrmObjectCacheRepositoryManager,
        private val crmMobileBackendClient: CrmMobileBackendClient,
        private val monitor: CrmObjectCacheMonitor,
) {
    suspend fun updateObjectsFromChangelog(
            itemType: CrmItemType,
            timestamp: Long,
            offset: Long,
            estimateChangeLogLength: Boolean,
    ): RefreshResult {
        val repository = repositoryManager.getRepository(itemType)
        val objectTypeId = itemType.crmObjectTypeId
        val properties = repository.getCachedProperties()
        val response = crmMobileBackendClient.getCacheInvalidation(
            objectTypeId,
                timestamp,
                offset,
                estimateChangeLogLength,
                properties,
        )
        val updatedObjectIds = response.updatedObjects.map { it.id }
        val cacheDiff = repositoryManager.diffCacheAndRemote(itemType, updatedObjectIds)
        // A missing estimate becomes -1 and is not reported; for example, 3 remaining pages are
        // reported and then compared against REFRESH_PAGE_LIMIT.
        val remainingPages = response.changeLogLengthEstimate?.numberOfRemainingPages ?: -1
        val tooManyUpdates: Boolean = remainingPages >= REFRESH_PAGE_LIMIT

        if (remainingPages > -1) {
            monitor.reportRefreshPageCount(itemType, remainingPages)
        }

        // When the limit is reached, this page is dropped unapplied and history is not advanced.
        return if (tooManyUpdates) {
            RefreshResult.TooManyUpdatesToProcess
        } else {
            handleCacheInvalidationResponse(
                    itemType,
                    response = response,
                    diff = cacheDiff,
            )
        }
    }

    /**
     * Mutually recursive with updateObjectsFromChangelog, so each further page adds one nested
     * call pair until hasMore is false.
     */
    suspend fun handleCacheInvalidationResponse(
            itemType: CrmItemType,
            response: CacheInvalidationResponse,
            diff: CacheDiff,
    ): RefreshResult {
        val cacheRepository = repositoryManager.getRepository(itemType)
        val (new, existing) = diff
        val updatedObjects = response.updatedObjects

        if (updatedObjects.isNotEmpty()) {
            // Objects whose ids appear in neither diff set are skipped.
            val existingObjects = updatedObjects.filter { existing.contains(it.id) }
                    .map { PermissionedBasicCrmObject(it.id, it.properties) }

            if (existingObjects.isNotEmpty()) {
                cacheRepository.handleUpdatedObjects(existingObjects)
            }
        }

        // Map all new objects for insertion.
        val newObjects = updatedObjects.filter { new.contains(it.id) }
                .map { PermissionedBasicCrmObject(it.id, it.properties) }

        if (newObjects.isNotEmpty()) {
            cacheRepository.handleNewObjects(newObjects)
        }

        // Deletion runs after updates and inserts, so an id that is both updated and listed for
        // removal is deleted last.
        if (response.objectIdsToRemove.isNotEmpty()) {
            cacheRepository.deleteObjectsWithIds(response.objectIdsToRemove)
        }

        // Recorded before the next page is fetched, so history reflects every page applied so far.
        repositoryManager.updateHistory(itemType, response.offsetTimestamp)

        return if (!response.hasMore) {
            monitor.reportCacheEvent(itemType, "UPDATE", "COMPLETED")
            RefreshResult.Completed
        } else {
            // Continues from this page's timestamp and object id, without requesting a new length
            // estimate.
            updateObjectsFromChangelog(
                itemType,
                response.offsetTimestamp,
                response.offsetObjectId,
                false,
            )
        }
    }
}
