/*
 * Posts caller-ID notifications on two channels that it registers when constructed. A
 * low-importance channel backs the ongoing notification built for a foreground service. A
 * default-importance channel carries missed-call notifications. A missed-call notification shows
 * the contact's name, opens the contact on tap, and offers call and create-task actions whose
 * PendingIntents come from NotificationIntentFactory.
 */
package com.hubspot.android.sales.callerid.util

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.hubspot.android.sales.callerid.R
import com.hubspot.android.sales.callerid.domain.model.Contact
import com.hubspot.android.sales.callerid.mapper.ContactMapper
import java.util.Date
import javax.inject.Inject

class NotificationUtil @Inject constructor(
    private val context: Context,
    private val contactMapper: ContactMapper,
    private val intentFactory: NotificationIntentFactory
) {

    /**
     * Both channels must exist before anything is posted on them. Running this on each
     * construction creates no duplicates, because registering a channel id that already exists
     * adds no new channel.
     */
    init {
        createForegroundServiceNotificationChannel()
        createCallNotificationChannel()
    }

    private fun createForegroundServiceNotificationChannel() {
        // Channels exist only from API 26; on older versions the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                FOREGROUND_CHANNEL_ID,
                FOREGROUND_CHANNEL_NAME,
                NotificationManagerCompat.IMPORTANCE_LOW
            ).let(NotificationManagerCompat.from(context)::createNotificationChannel)
        }
    }

    private fun createCallNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                CALL_CHANNEL_ID, CALL_CHANNEL_NAME, NotificationManagerCompat.IMPORTANCE_DEFAULT
            ).let(NotificationManagerCompat.from(context)::createNotificationChannel)
        }
    }

    /**
     * Only builds the notification; nothing here posts it.
     */
    fun getForegroundNotification(): Notification =
        NotificationCompat.Builder(context, FOREGROUND_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.sales_callerId_notification_foreground_title))
            .setSmallIcon(R.drawable.notification_icon)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()

    fun showMissedCallNotification(contact: Contact, phoneNumber: String) {
        NotificationCompat.Builder(context, CALL_CHANNEL_ID)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(context.getString(R.string.sales_callerId_notification_missed_call_title))
            .setContentText(contactMapper.mapToUi(contact).fullName)
            .setContentIntent(intentFactory.getViewContactPendingIntent(contact))
            .addAction(
                0,
                context.getString(R.string.sales_callerId_notification_action_call),
                intentFactory.getCallPendingIntent(contact, phoneNumber)
            )
            .addAction(
                0,
                context.getString(R.string.sales_callerId_notification_action_createTask),
                intentFactory.getCreateTaskPendingIntent(contact, Date())
            )
            .setColor(ContextCompat.getColor(context, R.color.callerid_notification_text_color))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .also {
                // The id is the current time truncated to Int, so a later missed call normally
                // posts a new notification instead of replacing the earlier one.
                NotificationManagerCompat.from(context).notify(System.currentTimeMillis().toInt(), it.build())
            }
    }

    companion object {
        /**
         * Channel ids are fixed: changing one registers a new channel and leaves the old one in
         * the system settings.
         */
        const val FOREGROUND_CHANNEL_ID = "CallerIdForegroundServiceChannel"
        const val FOREGROUND_CHANNEL_NAME = "HubSpot Caller ID"
        const val CALL_CHANNEL_ID = "CallerIdCallChannel"
        const val CALL_CHANNEL_NAME = "Ignored and Missed Calls"
    }
}
