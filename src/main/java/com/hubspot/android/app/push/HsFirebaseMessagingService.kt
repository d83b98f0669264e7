/*
 * Receives FCM data messages and turns each one into a MobilePushNotification. Before any display,
 * it records the notification as ARRIVED and, when a source is present, enqueues a
 * received-notification tracking event. It then passes the notification to whichever handler the
 * factory selects, together with the system NotificationManager.
 */
package com.hubspot.android.app.push

import android.app.NotificationManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.hubspot.android.app.push.notificationHandler.NotificationHandlerFactory
import com.hubspot.android.app.push.notifications.MobilePushNotification
import com.hubspot.android.app.push.persistence.NotificationStatusRepository
import com.hubspot.android.app.push.status.NotificationStatus
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.tracker.util.enqueue
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 Service to receive FCM message
 */
class HsFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var notificationHandlerFactory: NotificationHandlerFactory

    @Inject
    lateinit var notificationStatusRepository: NotificationStatusRepository

    override fun onCreate() {
        super.onCreate()
        // Fields are injected right after super.onCreate and before any message callback, because
        // the lateinit fields would throw if read uninitialized.
        AndroidInjection.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Missing keys become null fields. userId is parsed with toInt, so a non-numeric value
        // throws NumberFormatException.
        val mobilePushNotification = MobilePushNotification(
            title = data["title"],
            idAtSource = data["idAtSource"],
            body = data["body"],
            userId = data["userId"]?.toInt(),
            source = data["source"],
            sourceId = data["sourceId"],
            url = data["url"],
            signature = data["signature"]
        )

        notificationStatusRepository.queueNotificationStatus(mobilePushNotification, NotificationStatus.ARRIVED)
        // The tracking event is enqueued only when the payload includes a source.
        mobilePushNotification.source?.let {
            TrackingEvents.NotificationEvent(
                TrackingEvents.NotificationEvent.ActionEnum.USER_RECEIVED_NOTIFICATION,
                it
            ).enqueue()
        }

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        notificationHandlerFactory.getNotificationHandler(mobilePushNotification)
            .handleNotification(manager, this)
    }

    companion object {
        /**
         * Extra key under which the notification is stored; NotificationActionReceiver reads and
         * removes it from the inner intent.
         */
        const val NOTIFICATION = "notification_object"
    }
}
