/*
 * Handles comment pushes by first offering them to CommentsIntegration, and falls back to
 * DefaultNotificationHandler's normal handling only when the integration does not claim them.
 * handleNotification calls handleCommentNotification, which parses the notification URL into a
 * Uri, pulls an engagement id out of it with DeepLinkUtils and hands that id to the integration.
 */
package com.hubspot.android.app.push.notificationHandler.handlers

import android.app.NotificationManager
import android.content.Context
import android.net.Uri

import com.hubspot.android.app.push.notificationHandler.DefaultNotificationHandler
import com.hubspot.android.app.push.notifications.MobilePushNotification
import com.hubspot.android.app.push.persistence.NotificationStatusRepository
import com.hubspot.android.crm.integration.intergrations.CommentsIntegration
import com.hubspot.util.string.DeepLinkUtils

class CommentNotificationHandler(
    parsedUrl: Uri?,
    path: String,
    currentPortalId: Int?,
    private val notification: MobilePushNotification,
    notificationStatusRepository: NotificationStatusRepository,
    private val commentsIntegration: CommentsIntegration
) :
    DefaultNotificationHandler(
        parsedUrl,
        path,
        currentPortalId,
        notification,
        notificationStatusRepository,
        "COMMENT_NOTIFICATION_CHANNEL"
    ) {
    override fun handleNotification(notificationManager: NotificationManager, context: Context) {
        // The base handler runs only on a false result, so a comment the integration claims is not
        // also posted by the default path.
        if (!handleCommentNotification(notification))
            super.handleNotification(notificationManager, context)
    }

    fun handleCommentNotification(notification: MobilePushNotification): Boolean {
        val commentId = notification.url
            ?.run { Uri.parse(this) }
            ?.run { DeepLinkUtils.extractEngagementFromUri(this) }
            ?: return false
        return commentsIntegration.handleCommentNotification(commentId)
    }

    /**
     * Overrides showBody to true for all comment pushes; the base handler reads this hook.
     */
    override fun showBody(): Boolean = true
}
