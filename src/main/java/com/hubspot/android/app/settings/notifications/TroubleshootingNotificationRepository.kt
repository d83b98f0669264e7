/*
 * Runs a push-notification self-test and publishes its progress as a stream of NotificationState
 * values. A BehaviorSubject holds the latest state: the mark methods push new states into it, and
 * get exposes it as a buffered Flowable. sendTroubleshootNotification registers the device first
 * when needed. It then starts the flow that waits for RECEIVED while it asks the server to send a
 * test notification. Each outcome is recorded as a NewRelic custom event carrying a
 * TroubleShootingStatus.
 */
package com.hubspot.android.app.settings.notifications

import com.hubspot.android.api.client.NotificationTroubleshootingClient
import com.hubspot.android.app.push.DeviceRegistrationManager
import com.newrelic.agent.android.NewRelic
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TroubleshootingNotificationRepository @Inject constructor(
    private val notificationTroubleshootingClient: NotificationTroubleshootingClient,
    private val deviceRegistrationManager: DeviceRegistrationManager
) {
    /**
     * Starts at NO_NOTIFICATION and replays the latest state to each new subscriber, so an
     * observer that arrives late still sees where the test is.
     */
    private val troubleshootingNotifications =
        BehaviorSubject.createDefault<NotificationState>(NotificationState.NO_NOTIFICATION)

    fun markNotificationSent() {
        troubleshootingNotifications.onNext(NotificationState.NOTIFICATION_SENT)
    }

    fun markNotificationReceived() {
        troubleshootingNotifications.onNext(NotificationState.NOTIFICATION_RECEIVED)
    }

    fun markNotificationCancelled() {
        troubleshootingNotifications.onNext(NotificationState.CANCEL_TROUBLESHOOTING)
    }

    fun get(): Flowable<NotificationState> {
        return troubleshootingNotifications.toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * When registration is needed, the returned disposable stays empty until the success callback
     * adds the flow's subscriptions.
     */
    fun sendTroubleshootNotification(errorFunction: (Throwable) -> Unit): CompositeDisposable {
        val disposable = CompositeDisposable()
        troubleshootingNotifications.onNext(NotificationState.NOTIFICATION_START)

        if (deviceRegistrationManager.needToRegister()) {
            troubleshootingNotifications.onNext(NotificationState.NOTIFICATION_REGISTER)
            deviceRegistrationManager.register(
                { disposable += startTroubleshootingFlow(errorFunction) },
                { error: Throwable ->
                    sendTroubleshootingEvent(TroubleShootingStatus.DEVICE_TOKEN_NOT_REGISTERED)
                    // Registration failure publishes NOTIFICATION_ERROR and records
                    // DEVICE_TOKEN_NOT_REGISTERED; the flow is never started.
                    troubleshootingNotifications.onNext(NotificationState.NOTIFICATION_ERROR)
                    errorFunction(error)
                }
            )
        } else {
            disposable += startTroubleshootingFlow(errorFunction)
        }

        return disposable
    }

    private fun startTroubleshootingFlow(errorFunction: (Throwable) -> Unit): CompositeDisposable {
        val disposable = CompositeDisposable()
        // track notifications sent/received
        markNotificationSent()
        // Subscribes before the API call, so a RECEIVED pushed quickly through
        // markNotificationReceived is not missed; the filter drops the SENT value the subject
        // replays.
        disposable += get().filter { notificationState ->
            notificationState == NotificationState.NOTIFICATION_RECEIVED
        }
            .timeout(30L, TimeUnit.SECONDS, Schedulers.io())
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    sendTroubleshootingEvent(TroubleShootingStatus.SUCCESS)
                },
                { error: Throwable? ->
                    sendTroubleshootingEvent(TroubleShootingStatus.NOTIFICATION_DID_NOT_ARRIVE)
                    errorFunction(error!!)
                }
            )

        // call API to queue up trouble shooting notification to be sent
        notificationTroubleshootingClient.sendTroubleShootingNotification()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { error ->
                    sendTroubleshootingEvent(TroubleShootingStatus.NOTIFICATION_SEND_FAILED)
                    // The timeout subscription keeps running after this error, so a failed send
                    // can also lead to a second errorFunction call.
                    errorFunction(error)
                }
            ).apply { disposable += this }

        return disposable
    }

    /**
     * Records one MobileTroubleshoot event whose troubleshootingResult attribute is the status
     * name, for example SUCCESS.
     */
    private fun sendTroubleshootingEvent(troubleShootingStatus: TroubleShootingStatus) {
        NewRelic.recordCustomEvent(
            "MobileTroubleshoot", mapOf("troubleshootingResult" to troubleShootingStatus.name)
        )
    }

    enum class TroubleShootingStatus {
        DEVICE_TOKEN_NOT_REGISTERED, NOTIFICATION_SEND_FAILED, NOTIFICATION_DID_NOT_ARRIVE, SUCCESS
    }

    enum class NotificationState {
        NO_NOTIFICATION,
        NOTIFICATION_START,
        NOTIFICATION_REGISTER,
        NOTIFICATION_SENT,
        NOTIFICATION_RECEIVED,
        NOTIFICATION_ERROR,
        CANCEL_TROUBLESHOOTING
    }
}
