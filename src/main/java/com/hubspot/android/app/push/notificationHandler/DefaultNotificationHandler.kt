/*
 * Builds and posts a system notification for one push payload, with subclasses adjusting it
 * through open hooks. handleNotification takes a portal id from the path and queues an INVALID_CTA
 * status when there is none. It posts only when that id is absent or matches the current portal
 * and shouldShowNotification agrees. A tap is sent as a broadcast to NotificationActionReceiver,
 * carrying the real target intent, which opens the URL or HomeActivity. Sound and priority depend
 * on whether the app process is in the foreground.
 */
package com.hubspot.android.app.push.notificationHandler

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.hubspot.android.R
import com.hubspot.android.app.deeplinks.DeepLinkResolver
import com.hubspot.android.app.home.HomeActivity
import com.hubspot.android.app.push.NotificationActionReceiver
import com.hubspot.android.app.push.notifications.MobilePushNotification
import com.hubspot.android.app.push.persistence.NotificationStatusRepository
import com.hubspot.android.app.push.status.NotificationStatus

import java.util.Random
import java.util.UUID

abstract class DefaultNotificationHandler(private val parsedUrl: Uri?,
                                          private val path: String,
                                          private val currentPortalId: Int?,
                                          private val notification: MobilePushNotification,
                                          private val notificationStatusRepository: NotificationStatusRepository,
                                          private val notificationChannel: String) : NotificationHandler {

    override fun handleNotification(notificationManager: NotificationManager, context: Context) {
        val portalId = DeepLinkResolver.extractPortalId(path)

        // A missing portal id only records the status; the notification can still be shown below.
        if (portalId == null) {
            notificationStatusRepository.queueNotificationStatus(notification, NotificationStatus.INVALID_CTA)
        }

        // Example: if extractPortalId yields 123 and currentPortalId is 456, or currentPortalId is
        // null, nothing is posted.
        if ((portalId == null || portalId == currentPortalId) && shouldShowNotification(parsedUrl)) {
            val builder = NotificationCompat.Builder(context, notificationChannel)
            builder.setSmallIcon(R.drawable.notification_icon)
            builder.setContentTitle(notification.title)
            val body = notification.body
            // The body appears only when a subclass turns on showBody and the body has non-blank
            // text.
            if (showBody() && !body.isNullOrBlank()) {
                builder.setContentText(body)
            }
            builder.setAutoCancel(true)
            // DEFAULT_ALL plus high priority applies only when the app is not started or resumed,
            // so foreground pushes arrive quietly.
            if (isHighPriority()) {
                builder.setDefaults(NotificationCompat.DEFAULT_ALL)
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            }

            val intent = createIntentForUrl(parsedUrl, context)
            intent.putExtra("notification_object", notification as Parcelable)

            // The tap is routed through NotificationActionReceiver, which receives the target intent as an extra
            val receiverComponent = ComponentName(context, NotificationActionReceiver::class.java)
            val openedIntent = Intent("com.hubspot.android.PUSH_OPENED")
            openedIntent.setExtrasClassLoader(DefaultNotificationHandler::class.java.classLoader)
            openedIntent.component = receiverComponent
            openedIntent.putExtra("inner_intent", intent as Parcelable)

            // The request code comes from a freshly seeded random, so notifications usually get
            // distinct PendingIntents; FLAG_UPDATE_CURRENT would otherwise overwrite an earlier
            // one's extras.
            builder.setContentIntent(PendingIntent.getBroadcast(context, getNotificationId(), openedIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT))
            // The tag and id are new random values on each call, so every push becomes its own
            // entry instead of replacing an earlier one. The id here also differs from the
            // PendingIntent request code, because getNotificationId is called twice.
            notificationManager.notify(getTag(), getNotificationId(), builder.build())
        }
    }

    protected open fun shouldShowNotification(parsedUrl: Uri?): Boolean {
        return true
    }

    open fun showBody(): Boolean {
        return false
    }

    open fun isHighPriority(): Boolean {
        return appIsInBackground()
    }

    /**
     * A non-null URL becomes an ACTION_VIEW intent resolved by the system; a null URL falls back
     * to opening HomeActivity.
     */
    open fun createIntentForUrl(parsedUrl: Uri?, context: Context): Intent {
        return if (parsedUrl != null) {
            Intent(Intent.ACTION_VIEW).apply { data = parsedUrl }
        } else {
            Intent(context, HomeActivity::class.java)
        }
    }

    private fun getTag(): String {
        return UUID.randomUUID().toString()
    }

    private fun getNotificationId(): Int {
        return Random().nextInt()
    }

    private fun appIsInBackground(): Boolean {
        return !appIsInForeground()
    }

    private fun appIsInForeground(): Boolean {
        val currentState = ProcessLifecycleOwner.get().lifecycle.currentState
        // Only STARTED or RESUMED count as foreground. CREATED, when all activities are stopped,
        // counts as background.
        return currentState == Lifecycle.State.STARTED || currentState == Lifecycle.State.RESUMED
    }
}
