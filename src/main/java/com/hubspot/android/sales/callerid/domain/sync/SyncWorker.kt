/*
 * WorkManager job that runs the contact sync use case on the IO scheduler and maps its outcome to
 * a work result. Completion becomes success. Any error is logged and becomes retry, so WorkManager
 * reruns the job under its backoff rules and failure is never reported. Because the use case
 * arrives through the constructor, the default reflection-based factory cannot build this worker,
 * so a custom WorkerFactory must.
 */
package com.hubspot.android.sales.callerid.domain.sync

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.callerid.domain.usecase.SyncContactsUseCase
import com.hubspot.android.sales.callerid.util.CallerIdLogger

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class SyncWorker(
    context: Context,
    params: WorkerParameters,
    private val syncContactsUseCase: SyncContactsUseCase
) : RxWorker(context, params) {

    override fun getBackgroundScheduler(): Scheduler {
        return Schedulers.io()
    }

    override fun createWork(): Single<Result> {
        return syncContactsUseCase
            .execute()
            .doOnSubscribe { CallerIdLogger.logMessage("SyncWorker", "Syncing data") }
            .toSingle {
                CallerIdLogger.logMessage("SyncWorker", "Success")
                Result.success()
            }
            .onErrorReturn {
                CallerIdLogger.logMessage("SyncWorker", "Error, retrying")
                Logger.logException(it, From.SALES, "Error syncing CallerId contacts")
                Result.retry()
            }
            .doOnDispose {  CallerIdLogger.logMessage("SyncWorker", "On dispose") }
    }


    /**
     * Logs the stop, then hands off to RxWorker, which disposes the running sync.
     */
    override fun onStopped() {
        CallerIdLogger.logMessage("SyncWorker", "on stopped")
        super.onStopped()
    }
}
