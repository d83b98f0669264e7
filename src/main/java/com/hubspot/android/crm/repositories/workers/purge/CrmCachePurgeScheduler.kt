/*
 * Enqueues and cancels the daily cache purge through WorkManager. A single unique periodic request
 * runs CrmCachePurgeWorker once a day with no network requirement, and the same name also serves
 * as its tag.
 */
package com.hubspot.android.crm.repositories.workers.purge

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class CrmCachePurgeScheduler @Inject constructor(private val workManager: WorkManager) {

    fun scheduleSync() {
        val syncRequest = PeriodicWorkRequestBuilder<CrmCachePurgeWorker>(1, TimeUnit.DAYS)
            .setConstraints(getConstraints())
            .setInitialDelay(480 / 4.toLong(), TimeUnit.SECONDS)
            .addTag(PERIODIC_SYNC_WORK)
            .build()
        workManager.enqueueUniquePeriodicWork(
            PERIODIC_SYNC_WORK,
            ExistingPeriodicWorkPolicy.REPLACE,
            syncRequest
        )
    }

    fun cancelScheduledSync() {
        // Cancelling by tag works because every request built in scheduleSync carries the same tag
        // as its unique work name.
        workManager.cancelAllWorkByTag(PERIODIC_SYNC_WORK)
    }

    private fun getConstraints(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()
    }

    companion object {
        private const val PERIODIC_SYNC_WORK = "PeriodicCrmCachePurge"
    }
}
