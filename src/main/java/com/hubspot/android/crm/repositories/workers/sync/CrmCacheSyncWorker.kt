/*
 * Background job that refreshes the cached contacts, deals, companies and tickets, and reports
 * success only when all four return Complete.
 */
package com.hubspot.android.crm.repositories.workers.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.repositories.CacheStatus
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager
import kotlinx.coroutines.coroutineScope

/**
 * The extra cache-manager constructor argument means WorkManager's default reflective factory
 * cannot build this worker, so a custom WorkerFactory has to supply it.
 */
internal class CrmCacheSyncWorker (
    context: Context,
    params: WorkerParameters,
    private val crmObjectCacheManager: CrmObjectCacheManager
) : CoroutineWorker(context, params) {


    override suspend fun doWork(): Result = coroutineScope {
        // The four refreshes run one after another in this order, and a result other than Complete
        // does not skip the later ones.
        val contactResult = crmObjectCacheManager(CrmItemType.CONTACT, fromWorkManager = true)
        val dealResult = crmObjectCacheManager(CrmItemType.DEAL, fromWorkManager = true)
        val companyResult = crmObjectCacheManager(CrmItemType.COMPANY, fromWorkManager = true)
        val ticketResult = crmObjectCacheManager(CrmItemType.TICKET, fromWorkManager = true)

        if (contactResult is CacheStatus.Complete &&
            dealResult is CacheStatus.Complete &&
            companyResult is CacheStatus.Complete &&
            ticketResult is CacheStatus.Complete) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
