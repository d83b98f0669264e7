/*
 * Builds or refreshes a per-type CRM object cache and publishes its progress as a status that
 * callers can read or observe. invoke checks that a portal id is set and takes the per-type lock.
 * It then reads the most recent update timestamp and the stored status, and either runs a full
 * build or an incremental refresh on the io dispatcher. Build and refresh write their outcome to
 * the status manager, and invoke then returns whatever status is stored there. A refresh that
 * reports too many updates clears the cache and falls back to a full build.
 */
package com.hubspot.android.crm.repositories.cache

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.repositories.CacheStatus
import com.hubspot.android.crm.repositories.cache.building.CrmObjectCacheBuildManager
import com.hubspot.android.crm.repositories.cache.refreshing.CrmObjectCacheRefreshManager
import com.hubspot.android.crm.repositories.cache.refreshing.RefreshResult
import com.hubspot.android.logger.From
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class CrmObjectCacheManagerImpl @Inject constructor(
    private val coroutineSchedulers: CoroutineSchedulers,
    private val repositoryManager: CrmObjectCacheRepositoryManager,
    private val buildManager: CrmObjectCacheBuildManager,
    private val refreshManager: CrmObjectCacheRefreshManager,
    private val statusManager: CrmObjectCacheStatusManager,
    private val monitor: CrmObjectCacheMonitor,
    private val sessionRepository: SessionRepository
) : CrmObjectCacheManager {

    override suspend operator fun invoke(itemType: CrmItemType, fromWorkManager: Boolean): CacheStatus {
        // Without a portal id the run returns an Error at once, before any lock is taken or status
        // changed.
        if (sessionRepository.currentPortalId == null) {
            monitor.reportCacheEvent(itemType, "MANAGER", "NO_PORTAL_ID")
            return CacheStatus.Error(Exception("Error invoking $itemType cache, no portal Id"))
        }
        monitor.reportCacheEvent(itemType, "MANAGER", "START")
        // One run per type at a time. The locks live in the singleton status manager, as this
        // manager is not scoped; a run that finds another in progress returns the current status
        // instead of starting a second build or refresh.
        val invokeLock = statusManager.invokeLocks.getOrPut(itemType) { Mutex() }
        if (!invokeLock.tryLock()) {
            return statusManager.getStatus(itemType)
        }
        try {
            monitor.reportCacheEvent(itemType, "MANAGER", "CHECK_TIMESTAMP")
            val lastUpdate = repositoryManager.getMostRecentUpdate(itemType)
            val status = statusManager.getStatus(itemType)

            // A stored Building status is handed back as is, so a second build is never started
            // over one already marked in progress.
            if (status == CacheStatus.Building) {
                return status
            }

            // A null timestamp means nothing has been cached yet, so a full build runs. Otherwise
            // the refresh starts from that timestamp, e.g. a lastUpdate of 1000 becomes
            // refresh(itemType, 1000, ...).
            if (lastUpdate == null) {
                build(itemType, fromWorkManager)
            } else {
                if (status == CacheStatus.Refreshing) {
                    return status
                }
                refresh(itemType, lastUpdate, fromWorkManager)
            }
        } catch (e: Exception) {
            monitor.logException(e, From.CRM, "Error invoking $itemType cache")
            return CacheStatus.Error(e)
        } finally {
            invokeLock.unlock()
        }
        // The status is read back after the lock is released, so it reflects what build or refresh
        // stored, such as Complete or Error.
        return getCacheStatus(itemType)
    }

    // Starts the cache flow in the global scope without waiting for it to finish
    override fun runGlobal(crmItemType: CrmItemType): Job =
        GlobalScope.launch(coroutineSchedulers.io) { invoke(crmItemType) }

    private suspend fun build(itemType: CrmItemType, fromWorkManager: Boolean) = withContext(coroutineSchedulers.io) {
        monitor.reportCacheEvent(itemType, "BUILD", "START")
        // Analytics tracking is skipped for work-manager runs, while reportCacheEvent is always
        // called.
        if (!fromWorkManager) {
            monitor.trackCrmCacheBuildStart(itemType)
        }
        val repository = repositoryManager.getRepository(itemType)
        // Building is set before the build starts, so observers and any concurrent invoke see it
        // for the whole run.
        statusManager.updateStatus(itemType, CacheStatus.Building)
        try {
            val size = buildManager.build(itemType)
            statusManager.updateStatus(itemType, CacheStatus.Complete)
            monitor.reportCacheEvent(itemType, "BUILD", "COMPLETE")

            if (!fromWorkManager) {
                monitor.trackCrmCacheBuildComplete(itemType, size)
            }
        } catch (e: Exception) {
            // Partial data from a failed build is cleared, and the error becomes the stored
            // status.
            repository.clearCache()
            statusManager.updateStatus(itemType, CacheStatus.Error(e))
            monitor.reportCacheEvent(itemType, "BUILD", "FAIL")

            if (!fromWorkManager) {
                // A generic message is used when the exception has no message of its own.
                monitor.trackCrmCacheBuildFail(itemType, e.message?: "Error building $itemType cache", e)
            }

            monitor.logException(e, From.CRM, "Error building $itemType cache")
        }
    }

    private suspend fun refresh(itemType: CrmItemType, lastUpdate: Long, fromWorkManager: Boolean) =
        withContext(coroutineSchedulers.io) {
            monitor.reportCacheEvent(itemType, "REFRESH", "START")
            val repository = repositoryManager.getRepository(itemType)
            statusManager.updateStatus(itemType, CacheStatus.Refreshing)
            try {
                val result = refreshManager.refresh(itemType, lastUpdate)
                // The fallback build sets Building and then Complete or Error itself, so this
                // branch does not write Complete.
                if (result is RefreshResult.TooManyUpdatesToProcess) {
                    repository.clearCache()
                    build(itemType, fromWorkManager)
                    monitor.reportCacheEvent(itemType, "REFRESH", "TOOMANYPAGES")
                } else {
                    monitor.reportCacheEvent(itemType, "REFRESH", "COMPLETE")
                    statusManager.updateStatus(itemType, CacheStatus.Complete)
                }
            } catch (e: Exception) {
                monitor.reportCacheEvent(itemType, "REFRESH", "FAIL")
                monitor.logException(e, From.CRM, "Error refreshing $itemType cache")
                // A failed refresh is logged but the status is still set to Complete, so the
                // previously cached data remains in use.
                statusManager.updateStatus(itemType, CacheStatus.Complete)
            }
        }

    /**
     * The conflated channel keeps only the latest status, so a new subscriber gets the current
     * value and not the history.
     */
    override fun observeCacheStatus(crmItemType: CrmItemType): ConflatedBroadcastChannel<CacheStatus> =
        statusManager.observeStatus(crmItemType)
    override fun getCacheStatus(crmItemType: CrmItemType): CacheStatus = statusManager.getStatus(crmItemType)

}
