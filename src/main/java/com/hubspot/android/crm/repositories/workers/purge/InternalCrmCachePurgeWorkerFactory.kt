package com.hubspot.android.crm.repositories.workers.purge

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject

/**
 * Creates CrmCachePurgeWorker with its use case. For any other worker class it returns null, so
 * the delegating factory asks the next one.
 */
internal class InternalCrmCachePurgeWorkerFactory @Inject constructor(
    private val crmCachePurgeUseCase: CrmCachePurgeUseCase
) : CrmCachePurgeWorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        CrmCachePurgeWorker::class.java.name ->
            CrmCachePurgeWorker(appContext, workerParameters, crmCachePurgeUseCase)
        else -> null
    }
}
