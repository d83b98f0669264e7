/*
 * Routes activity-stream pushes through DefaultNotificationHandler with the fixed channel id
 * "ACTIVITY_FEED_NOTIFICATION_CHANNEL", changing only the isHighPriority answer that the base
 * handler asks for.
 */
package com.hubspot.android.app.push.notificationHandler.handlers

import android.net.Uri

import com.hubspot.android.app.push.notificationHandler.DefaultNotificationHandler
import com.hubspot.android.app.push.notifications.MobilePushNotification
import com.hubspot.android.app.push.persistence.NotificationStatusRepository

class ActivityStreamNotificationHandler(
    parsedUrl: Uri?,
    path: String,
    currentPortalId: Int?,
    notification: MobilePushNotification,
    notificationStatusRepository: NotificationStatusRepository
) :
    DefaultNotificationHandler(
        parsedUrl,
        path,
        currentPortalId,
        notification,
        notificationStatusRepository,
        "ACTIVITY_FEED_NOTIFICATION_CHANNEL"
    ) {
    /**
     * Returns false for every activity-stream push, whatever its content, so the base handler's
     * priority choice is never high for these.
     */
    override fun isHighPriority(): Boolean {
        return false
    }
}
