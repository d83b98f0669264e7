/*
 * Rebuilds one item type's local cache: reads a server timestamp and the matching object ids,
 * fetches the objects in concurrent batches, stores them, then records that timestamp in history.
 */
package com.hubspot.android.crm.repositories.cache.building

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.network.CrmMobileBackendClient
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheRepositoryManager
import com.hubspot.util.coroutines.retry
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CrmObjectCacheBuildManager @Inject constructor(
    private val repositoryManager: CrmObjectCacheRepositoryManager,
    private val crmMobileBackendClient: CrmMobileBackendClient,
) {

    private companion object {
        private const val NUM_RETRIES = 5
        private const val INITIAL_DELAY = 0L
        private const val BATCH_SIZE = 200
    }

    suspend fun build(itemType: CrmItemType): Int {
        val repository = repositoryManager.getRepository(itemType)

        val serverTimestamp = retry {
            crmMobileBackendClient.getServerTimestamp()
        }

        val ids = retry {
            crmMobileBackendClient.getObjectIdsBySearchViewId(
                repository.getObjectIdsType(),
                repository.getObjectIdsFilterRequest()
            )
        }

        // With 450 ids this runs three concurrent fetches of 200, 200 and 50; if any batch still
        // fails after its retries, the scope cancels the rest and rethrows, so neither the cache
        // nor history is updated.
        coroutineScope {
            // Fetch the objects in parallel batches of ids
            val deferred = ids.chunked(BATCH_SIZE).map { batch ->
                async {
                    retry(times = NUM_RETRIES, initialDelay = INITIAL_DELAY) {
                        repository.getObjects(batch)
                    }
                }
            }
            val objects = awaitAll(*deferred.toTypedArray()).flatten()
            repository.updateCache(objects)
            repositoryManager.updateHistory(itemType, serverTimestamp)
        }
        // Counts the ids found, not the objects returned; with no ids it still stores an empty
        // list and updates history, returning 0.
        return ids.size
    }
}
