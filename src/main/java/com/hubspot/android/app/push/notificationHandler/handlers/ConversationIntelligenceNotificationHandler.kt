/*
 * Handles conversation-intelligence pushes with DefaultNotificationHandler's behaviour unchanged,
 * adding only the fixed channel id "CONVERSATION_INTELLIGENCE_NOTIFICATION_CHANNEL", which it
 * passes to the base constructor with the other arguments as given.
 */
package com.hubspot.android.app.push.notificationHandler.handlers

import android.net.Uri

import com.hubspot.android.app.push.notificationHandler.DefaultNotificationHandler
import com.hubspot.android.app.push.notifications.MobilePushNotification
import com.hubspot.android.app.push.persistence.NotificationStatusRepository

class ConversationIntelligenceNotificationHandler(
    parsedUrl: Uri?,
    path: String,
    currentPortalId: Int?,
    notification: MobilePushNotification,
    notificationStatusRepository: NotificationStatusRepository
) : DefaultNotificationHandler(
    parsedUrl,
    path,
    currentPortalId,
    notification,
    notificationStatusRepository,
    "CONVERSATION_INTELLIGENCE_NOTIFICATION_CHANNEL"
)
