/*
 * Job that sends the queued notification statuses through NotificationStatusRepository on the io
 * scheduler. The repository must be injected in onCreate before onStartJob reads it. onStartJob
 * returns true so the system keeps the job alive until the subscription calls jobFinished.
 * onStopJob disposes of any send still in flight.
 */
package com.hubspot.android.app.push.job

import android.app.job.JobParameters
import android.app.job.JobService

import com.hubspot.android.app.HubspotOneApp
import com.hubspot.android.app.push.persistence.NotificationStatusRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NotificationStatusJobService : JobService() {

    @Inject lateinit var notificationStatusRepository: NotificationStatusRepository
    private val disposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        // Injection has to happen here, since the lateinit repository would throw if onStartJob
        // reached it first.
        HubspotOneApp[this].applicationComponent.inject(this)
    }

    override fun onStartJob(job: JobParameters): Boolean {
        disposable += notificationStatusRepository.sendQueuedNotificationStatuses()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    jobFinished(job, false)
                }, { error ->
                    jobFinished(job, true)
                    Logger.logException(error, From.INFRASTRUCTURE, "error sending notification status")
                })

        return true
    }

    override fun onStopJob(job: JobParameters?): Boolean {
        // Clearing drops the in-flight send, so its callbacks never call jobFinished for this run.
        disposable.clear()

        // Returning false tells the system not to retry the stopped run.
        return false
    }
}
