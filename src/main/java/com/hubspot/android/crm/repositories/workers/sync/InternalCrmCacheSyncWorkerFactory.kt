package com.hubspot.android.crm.repositories.workers.sync

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager
import javax.inject.Inject

/**
 * Creates CrmCacheSyncWorker with the cache manager. For any other worker class it returns null,
 * so the delegating factory asks the next one.
 */
internal class InternalCrmCacheSyncWorkerFactory @Inject constructor(
    private val crmObjectCacheManager: CrmObjectCacheManager
) : CrmCacheSyncWorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        CrmCacheSyncWorker::class.java.name ->
            CrmCacheSyncWorker(appContext, workerParameters, crmObjectCacheManager)
        else -> null
    }
}
