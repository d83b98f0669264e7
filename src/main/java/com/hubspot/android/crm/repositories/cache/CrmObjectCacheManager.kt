/*
 * Contract for filling the CRM object cache per item type: invoke suspends until it yields a
 * CacheStatus, runGlobal returns a Job, and status is read directly or observed through a
 * conflated channel.
 */
package com.hubspot.android.crm.repositories.cache

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.repositories.CacheStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

interface CrmObjectCacheManager {
    fun runGlobal(crmItemType: CrmItemType): Job
    suspend operator fun invoke(
        itemType: CrmItemType,
        fromWorkManager: Boolean = false
    ): CacheStatus
    fun getCacheStatus(crmItemType: CrmItemType): CacheStatus
    fun observeCacheStatus(crmItemType: CrmItemType): ConflatedBroadcastChannel<CacheStatus>
}
