/*
 * Schedules and cancels a single JobScheduler job that runs NotificationStatusJobService, which
 * sends the queued notification statuses. Both public calls use the same fixed job id. Calling
 * sendNotificationStatus again replaces a pending job instead of adding a second one, and
 * cancelJob removes whichever one is pending.
 */
package com.hubspot.android.app.push.job

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class NotificationStatusJobDispatcher @Inject constructor(private val context: Context) {
    private val jobId = 1
    /**
     * The job waits at least 10 s (10,000 ms) and also needs some network connection, so its real
     * start can come much later.
     */
    private val startDelayMs = TimeUnit.SECONDS.toMillis(10)

    fun sendNotificationStatus() {
        sendStatus()
    }

    private fun sendStatus() {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val componentName = ComponentName(context, NotificationStatusJobService::class.java)

        val newJobInfo = JobInfo.Builder(jobId, componentName)
                .setMinimumLatency(startDelayMs)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()

        // Because the id is fixed, repeated calls in quick succession restart the 10 s delay
        // rather than stacking runs.
        jobScheduler.schedule(newJobInfo)
    }

    fun cancelJob() {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.cancel(jobId)
    }
}
