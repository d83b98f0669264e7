package com.hubspot.android.sales.callerid.domain.sync

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.hubspot.android.sales.callerid.domain.usecase.SyncContactsUseCase
import javax.inject.Inject

/**
 * Builds SyncWorker with its use case. Any other worker class gets null, so a delegating factory
 * moves on to the next one.
 */
class InternalCallerIdWorkerFactory @Inject constructor(
    private val syncContactsUseCase: SyncContactsUseCase
) : CallerIdWorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            SyncWorker::class.java.name -> SyncWorker(appContext, workerParameters, syncContactsUseCase)
            else -> null
        }
    }
}
