package com.hubspot.android.app.push

import android.content.Context
import android.content.Intent
import com.hubspot.android.app.push.notifications.MobilePushNotification
import com.hubspot.android.app.push.persistence.NotificationStatusRepository
import com.hubspot.android.app.push.status.NotificationStatus
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.tracker.util.enqueue
import dagger.android.DaggerBroadcastReceiver
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Opens push notifications by unwrapping and starting the Activity intent carried as an extra.
 */
class NotificationActionReceiver : DaggerBroadcastReceiver() {
    @Inject
    lateinit var notificationStatusRepository: NotificationStatusRepository

    override fun onReceive(context: Context, intent: Intent) {
        // DaggerBroadcastReceiver injects here, so this call must come before the repository is
        // used.
        super.onReceive(context, intent)
        // Intents with any other action are ignored.
        if (intent.action == PUSH_OPENED_ACTION) {
            val innerIntent: Intent? = intent.getParcelableExtra(INNER_INTENT_KEY)
            // With no inner intent, a warning is logged and no Activity is started.
            if (innerIntent == null) {
                Logger.logWarning(
                    Throwable(),
                    From.INFRASTRUCTURE,
                    "Push notification intent received with null extra"
                )
                return
            }

            // Set classloader for extras the innerIntent contains (HubSpot MobilePushNotification Parcelable)
            innerIntent.setExtrasClassLoader(NotificationActionReceiver::class.java.classLoader)

            // Runs before startActivity, and it removes the notification extra, so the started
            // Activity never receives it.
            logNotificationOpening(innerIntent)

            // FLAG_ACTIVITY_NEW_TASK - the Activity is started from a receiver, outside of any Activity's task
            innerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // FLAG_ACTIVITY_CLEAR_TOP - if the target Activity is already running, close the
            //  Activities above it instead of launching a new instance on top
            innerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(innerIntent)
        }
    }

    private fun logNotificationOpening(innerIntent: Intent) {
        val mobilePushNotification =
            innerIntent.getParcelableExtra<MobilePushNotification?>(HsFirebaseMessagingService.NOTIFICATION)
        // Without the extra, nothing is tracked or queued, but the Activity is still started.
        if (mobilePushNotification != null) {
            mobilePushNotification.source?.let {
                TrackingEvents.NotificationEvent(
                    TrackingEvents.NotificationEvent.ActionEnum.USER_OPENED_NOTIFICATION,
                    it
                ).enqueue()
            }
            // Logging the notification opening to the queue - if it fails log exception and move on
            Completable.fromRunnable {
                // Fire-and-forget on the io thread. The subscription is not kept, so onReceive may
                // return before the status is queued.
                notificationStatusRepository.queueNotificationStatus(
                    mobilePushNotification,
                    NotificationStatus.OPENED
                )
            }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {},
                    { Logger.logException(it, From.INFRASTRUCTURE, "error logging notification opening") })

            // the opening is now logged, so remove the notification to avoid logging it again if this intent is reused
            innerIntent.removeExtra(HsFirebaseMessagingService.NOTIFICATION)
        }
    }

    companion object {
        /**
         * Action that routes an intent into the opening flow in onReceive.
         */
        const val PUSH_OPENED_ACTION = "com.hubspot.android.PUSH_OPENED"
        const val INNER_INTENT_KEY = "inner_intent"
    }
}
