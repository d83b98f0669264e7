/*
 * Schedules a daily cache-sync job with WorkManager under one unique name that also serves as its
 * tag, and cancels the job by that tag.
 */
package com.hubspot.android.crm.repositories.workers.sync

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class CrmCacheSyncScheduler @Inject constructor(private val workManager: WorkManager) {

    fun scheduleSync() {
        // The job repeats once a day, runs only with a network connection, and its first run waits
        // 60 seconds after scheduling.
        val syncWorkerRequest = PeriodicWorkRequest.Builder(CrmCacheSyncWorker::class.java, 1, TimeUnit.DAYS)
            .setConstraints(constraints)
            .setInitialDelay(60, TimeUnit.SECONDS)
            .addTag(PERIODIC_SYNC_WORK)
            .build()


        // With REPLACE, each call drops any existing job of this name and enqueues a fresh one,
        // which restarts the 60-second delay and the daily cycle.
        workManager.enqueueUniquePeriodicWork(
            PERIODIC_SYNC_WORK,
            ExistingPeriodicWorkPolicy.REPLACE,
            syncWorkerRequest
        )
    }

    fun cancelScheduledSync() {
        workManager.cancelAllWorkByTag(PERIODIC_SYNC_WORK)
    }

    private val constraints: Constraints
        get() {
            return Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }

    companion object {
        private const val PERIODIC_SYNC_WORK = "PeriodicCrmCacheSyncV2"
    }
}
