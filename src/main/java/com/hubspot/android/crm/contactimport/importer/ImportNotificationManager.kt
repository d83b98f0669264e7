/*
 * Builds and posts the high-priority notification shown when a contact import finishes.
 * buildNotification wraps the given Intent in a PendingIntent and assembles the Notification.
 * notify then passes it to the injected NotificationManagerCompat under a caller-chosen id, so
 * reusing an id replaces the earlier notification.
 */
package com.hubspot.android.crm.contactimport.importer

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.hubspot.android.crm.contactimport.R

import javax.inject.Inject

class ImportNotificationManager @Inject constructor(private val notificationManagerCompat: NotificationManagerCompat) {

    fun buildNotification(context: Context, notificationText: String, intent: Intent): Notification {

        // Request code 0 with FLAG_UPDATE_CURRENT means that a later call with a matching Intent
        // reuses the existing PendingIntent and overwrites its extras.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)


        // The text is the collapsed line and, through BigTextStyle, the full expanded body.
        // Auto-cancel removes the notification once it is tapped.
        return NotificationCompat.Builder(context, ImporterNotificationChannelInfo.CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(context.getString(R.string.crm_contactImport_complete))
                .setContentText(notificationText)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
    }

    fun notify(id: Int, notification: Notification) {
        notificationManagerCompat.notify(id, notification)
    }
}
