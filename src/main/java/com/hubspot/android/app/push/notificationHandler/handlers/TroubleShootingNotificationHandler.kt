/*
 * Posts troubleshooting pushes directly with NotificationCompat instead of going through
 * DefaultNotificationHandler. handleNotification queues a DELIVERED status, records the receipt in
 * TroubleshootingNotificationRepository and builds a high-priority, auto-cancelling notification
 * on its own channel. Its tap action is a broadcast to NotificationActionReceiver that wraps a
 * HomeActivity intent carrying the notification object.
 */
package com.hubspot.android.app.push.notificationHandler.handlers

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.hubspot.android.R
import com.hubspot.android.app.home.HomeActivity
import com.hubspot.android.app.push.NotificationActionReceiver
import com.hubspot.android.app.push.notificationHandler.NotificationHandler
import com.hubspot.android.app.push.notifications.MobilePushNotification
import com.hubspot.android.app.push.persistence.NotificationStatusRepository
import com.hubspot.android.app.push.status.NotificationStatus
import com.hubspot.android.app.settings.notifications.TroubleshootingNotificationRepository

import java.util.Random
import java.util.UUID

class TroubleShootingNotificationHandler(
    private val notification: MobilePushNotification,
    private val troubleshootingNotificationRepository: TroubleshootingNotificationRepository,
    private val notificationStatusRepository: NotificationStatusRepository
) : NotificationHandler {
    override fun handleNotification(notificationManager: NotificationManager, context: Context) {
        // The DELIVERED status is queued before anything is built, so it is recorded even if a
        // later step throws.
        notificationStatusRepository.queueNotificationStatus(
            notification,
            NotificationStatus.DELIVERED
        )
        val notificationBuilder =
            NotificationCompat.Builder(context, "TROUBLESHOOT_NOTIFICATION_CHANNEL")
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(notification.title)
                .setAutoCancel(true)
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
        // High priority affects devices older than Android 8; from Android 8 on, the importance of
        // the troubleshooting channel decides instead.
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        // Receipt is marked before the notification is posted, so it is recorded whether or not
        // the notify call below succeeds.
        troubleshootingNotificationRepository.markNotificationReceived()
        // Creates an explicit intent for an Activity in your app
        val newIntent = Intent(context, HomeActivity::class.java)
        // The whole notification object travels inside the inner intent, so HomeActivity can read
        // it under "notification_object".
        newIntent.putExtra("notification_object", notification)
        val componentName = ComponentName(context, NotificationActionReceiver::class.java)
        val basePendingIntent = Intent("com.hubspot.android.PUSH_OPENED")
        // The app's class loader is set so the receiver can unparcel the nested intent and the
        // notification object in its extras.
        basePendingIntent.setExtrasClassLoader(TroubleShootingNotificationHandler::class.java.classLoader)
        basePendingIntent.component = componentName
        // NotificationActionReceiver receives this broadcast first and gets the HomeActivity
        // intent from "inner_intent".
        basePendingIntent.putExtra("inner_intent", newIntent)
        // Request code 0 with FLAG_UPDATE_CURRENT gives every troubleshooting push the same
        // PendingIntent, so a newer push replaces the extras seen by earlier notifications that
        // are still showing.
        val pendingIntent =
            PendingIntent.getBroadcast(context, 0, basePendingIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.setContentIntent(pendingIntent)
        // A random UUID tag together with a random id makes each push a separate notification
        // instead of replacing the previous one.
        notificationManager.notify(
            UUID.randomUUID().toString(),
            Random(System.currentTimeMillis()).nextInt(),
            notificationBuilder.build()
        )
    }
}
