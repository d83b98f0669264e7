/*
 * Tracks per-portal cache bookkeeping through the DAO: timestamps of past updates per object type
 * and update kind, used to decide whether cached data has expired, plus filter joins that link
 * object ids to a search view. Update-history reads and writes use the session's current portal.
 */
package com.hubspot.android.crm.repositories.cache

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.persistence.CacheInfoDao
import com.hubspot.android.crm.persistence.FilterJoin
import com.hubspot.android.crm.persistence.UpdateHistory
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.util.time.ExpiryDuration
import io.reactivex.Single
import javax.inject.Inject

class CacheInfoRepository @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val cacheInfoDao: CacheInfoDao
) {

    /**
     * A null DAO result becomes an empty list.
     */
    suspend fun getMostRecentObjectUpdate(objectTypeId: String): List<Long> =
        cacheInfoDao.getMostRecentUpdateV2(getCurrentPortalId(), objectTypeId, UpdateType.OBJECT_CHANGES).orEmpty()

    fun insertObjectUpdateHistory(timestamp: Long, objectTypeId: String) {
        insertUpdateHistory(timestamp, objectTypeId, UpdateType.OBJECT_CHANGES)
    }

    fun insertUpdateHistory(timestamp: Long, objectTypeId: String, updateType: UpdateType) {
        val portalId = getCurrentPortalId()
        val updateHistory = UpdateHistory(portalId, objectTypeId, updateType, timestamp)
        cacheInfoDao.insertUpdateHistory(updateHistory)
    }

    fun getUpdateRequiredRx(objectTypeId: String, updateType: UpdateType, expiryDuration: ExpiryDuration): Single<Boolean> =
        cacheInfoDao.getMostRecentUpdate(getCurrentPortalId(), objectTypeId, updateType).map {
            if (it.isNotEmpty()) {
                val lastUpdateTime = it.first()
                // Refresh is needed only when elapsed time exceeds the expiry: stored 1000, now
                // 5000, expiry 3000 ms gives 4000 > 3000, so true; equal elapsed time counts as
                // fresh.
                System.currentTimeMillis() - lastUpdateTime > expiryDuration.toMillis()
            } else {
                // No recorded update for this portal and type always requires a refresh.
                true
            }
        }

    /**
     * Coroutine form of getUpdateRequiredRx; a null result is treated as empty and returns true.
     */
    suspend fun getUpdateRequired(objectTypeId: String, updateType: UpdateType, expiryDuration: ExpiryDuration): Boolean {
        val result = cacheInfoDao.getMostRecentUpdateV2(getCurrentPortalId(), objectTypeId, updateType).orEmpty()
        return if (result.isNotEmpty()) {
            val lastUpdateTime = result.first()
            System.currentTimeMillis() - lastUpdateTime > expiryDuration.toMillis()
        } else {
            true
        }
    }

    suspend fun getObjectsIdsByFilter(portalId: Int, searchViewId: Int, crmObjectTypeId: String): List<Long> {
        return cacheInfoDao.getObjectsIdsByFilterV2(portalId, searchViewId, crmObjectTypeId)
    }

    /**
     * Uses the caller's portalId, not the session portal; each id becomes one FilterJoin.
     */
    fun insertFilterJoins(portalId: Int, searchViewId: Int, crmObjectTypeId: String, ids: List<Long>) {
        val filterJoins = ids.map { crmObjectId ->
            FilterJoin(crmObjectId, searchViewId, portalId, crmObjectTypeId)
        }
        cacheInfoDao.insertFilterJoins(filterJoins)
    }

    fun deleteFilterJoins(portalId: Int, searchViewId: Int, crmObjectTypeId: String, ids: List<Long>) {
        cacheInfoDao.deleteFilterJoins(portalId, searchViewId, crmObjectTypeId, ids)
    }

    /**
     * Falls back to -1 when the session has no current portal, so queries and inserts still run
     * under that id.
     */
    private fun getCurrentPortalId() =
        sessionRepository.currentPortalId ?: -1
}
