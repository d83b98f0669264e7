/*
 * WorkManager worker that runs the purge use case and maps its outcome to a Result. It takes the
 * use case as a third constructor argument, so it must be created by a custom WorkerFactory rather
 * than the default reflective one.
 */
package com.hubspot.android.crm.repositories.workers.purge

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import io.reactivex.Single

internal class CrmCachePurgeWorker constructor(
    context: Context,
    params: WorkerParameters,
    private val crmCachePurgeUseCase: CrmCachePurgeUseCase) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        return crmCachePurgeUseCase.execute()
            .toSingle {
                Logger.report("CrmCachePurgeSuccess")
                Result.success()
            }
            .onErrorReturn {
                Logger.logException(
                    it,
                    From.CRM,
                    "Error running cache purge in ${CrmCachePurgeWorker::class.java.simpleName}")
                Logger.report("CrmCachePurgeError")
                Result.retry()
            }
    }
}
