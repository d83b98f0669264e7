/*
 * Holds the latest cache status of each CRM object type in an injected singleton, so all consumers
 * share one status per type. Each status lives in a conflated broadcast channel seeded with
 * CacheStatus.Unknown. Updates overwrite it, getStatus reads the newest value, and observers
 * subscribe to the channel itself.
 */
package com.hubspot.android.crm.repositories.cache

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.repositories.CacheStatus
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.sync.Mutex

@Singleton
class CrmObjectCacheStatusManager @Inject constructor() {

    private val cacheStatusMap = linkedMapOf<CrmItemType, ConflatedBroadcastChannel<CacheStatus>>(
        CrmItemType.CONTACT to ConflatedBroadcastChannel(CacheStatus.Unknown),
        CrmItemType.COMPANY to ConflatedBroadcastChannel(CacheStatus.Unknown),
        CrmItemType.DEAL to ConflatedBroadcastChannel(CacheStatus.Unknown),
        CrmItemType.TICKET to ConflatedBroadcastChannel(CacheStatus.Unknown)
    )

    /**
     * Held by CrmObjectCacheManagerImpl while it runs a build or refresh of a type.
     */
    val invokeLocks = ConcurrentHashMap<CrmItemType, Mutex>()

    fun updateStatus(crmItemType: CrmItemType, cacheStatus: CacheStatus) {
        // trySend on a conflated channel keeps only the latest status. A type that is not in the
        // map is ignored silently.
        cacheStatusMap[crmItemType]?.trySend(cacheStatus)
    }

    fun getStatus(crmItemType: CrmItemType): CacheStatus {
        // Throws only for a type missing from the map, which is seeded with CONTACT, COMPANY, DEAL
        // and TICKET.
        return cacheStatusMap[crmItemType]?.value ?: throw IllegalStateException()
    }

    fun observeStatus(crmItemType: CrmItemType): ConflatedBroadcastChannel<CacheStatus> {
        return cacheStatusMap[crmItemType] ?: throw IllegalStateException()
    }
}
