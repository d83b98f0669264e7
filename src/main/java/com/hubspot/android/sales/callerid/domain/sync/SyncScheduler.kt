/*
 * Wraps WorkManager to run SyncWorker once a day, only while the device has a network connection.
 * Scheduling enqueues unique periodic work under one name, so each new call replaces the earlier
 * schedule. Cancelling removes all work carrying the tag. Name and tag share one constant, which
 * lets cancel find what scheduling created.
 */
package com.hubspot.android.sales.callerid.domain.sync

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.hubspot.android.sales.callerid.util.CallerIdLogger

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SyncScheduler @Inject constructor(context: Context) {
    private val workManager = WorkManager.getInstance(context)

    /**
     * delaySeconds postpones only the first run. For example, 30 gives a first run about 30
     * seconds after enqueue, then roughly daily.
     */
    fun scheduleSync(delaySeconds: Long = 0) {
        CallerIdLogger.logMessage("SyncScheduler", "Scheduling sync")

        val request = PeriodicWorkRequest.Builder(
            SyncWorker::class.java,
            1,
            TimeUnit.DAYS
        )
            .setConstraints(getConstraints())
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .addTag(PERIODIC_SYNC_WORK)
            .build()

        workManager.enqueueUniquePeriodicWork(
            PERIODIC_SYNC_WORK,
            ExistingPeriodicWorkPolicy.REPLACE,
            request
        )
    }

    fun cancelScheduledSync() {
        CallerIdLogger.logMessage("SyncScheduler", "Cancelling scheduled sync")
        workManager.cancelAllWorkByTag(PERIODIC_SYNC_WORK)
    }

    private fun getConstraints(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }


    companion object {
        private const val PERIODIC_SYNC_WORK = "PeriodicCallerIdSync"
    }
}
