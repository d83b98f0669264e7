/*
 * Picks the NotificationHandler for a push from its URL, its path and, for comments, its source.
 * The when branches are tried in order and the first match wins. Conversations are tested on the
 * whole parsed URL, most other types on the path, and comments on the source plus an extractable
 * engagement. Anything unmatched goes to ContactNotificationHandler. The factory only passes its
 * injected repositories and integrations, plus the session's current portal id, into the chosen
 * handler.
 */
package com.hubspot.android.app.push.notificationHandler

import android.net.Uri

import com.hubspot.android.app.deeplinks.DeepLinkResolver
import com.hubspot.android.app.push.notificationHandler.handlers.ActivityStreamNotificationHandler
import com.hubspot.android.app.push.notificationHandler.handlers.CommentNotificationHandler
import com.hubspot.android.app.push.notificationHandler.handlers.ContactNotificationHandler
import com.hubspot.android.app.push.notificationHandler.handlers.ConversationIntelligenceNotificationHandler
import com.hubspot.android.app.push.notificationHandler.handlers.ConversationsNotificationHandler
import com.hubspot.android.app.push.notificationHandler.handlers.TaskNotificationHandler
import com.hubspot.android.app.push.notificationHandler.handlers.TroubleShootingNotificationHandler
import com.hubspot.android.app.push.notifications.MobilePushNotification
import com.hubspot.android.app.push.persistence.NotificationStatusRepository
import com.hubspot.android.app.settings.notifications.TroubleshootingNotificationRepository
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.conversations.integration.inter.ConversationsIntegration
import com.hubspot.android.crm.integration.intergrations.CommentsIntegration
import com.hubspot.util.string.DeepLinkUtils

import javax.inject.Inject

class NotificationHandlerFactory @Inject constructor(private val troubleshootingNotificationRepository: TroubleshootingNotificationRepository,
                                                     private val notificationStatusRepository: NotificationStatusRepository,
                                                     private val sessionRepository: SessionRepository,
                                                     private val conversationsIntegration: ConversationsIntegration,
                                                     private val commentsIntegration: CommentsIntegration) {


    fun getNotificationHandler(notification: MobilePushNotification): NotificationHandler {
        val url = notification.url
        // A null url gives a null parsedUrl and an empty path. That push then reaches
        // ContactNotificationHandler unless an earlier check accepts a null URL or an empty path.
        val parsedUrl = if (url == null) null else Uri.parse(url)

        // Uri.path can be null even for a parsed Uri, for example an opaque one such as mailto:,
        // hence the empty-string fallback.
        val parsedPath = parsedUrl?.path ?: ""

        // Order matters: a path that satisfies two checks gets only the first matching handler.
        return when {
            isConversationsNotification(parsedUrl) -> {
                ConversationsNotificationHandler(
                        parsedUrl,
                        parsedPath,
                        sessionRepository.getCurrentPortalId(),
                        notification,
                        notificationStatusRepository,
                        conversationsIntegration)
            }
            isTroubleshootingNotification(parsedPath) -> {
                // This handler receives neither the URL nor the current portal id.
                TroubleShootingNotificationHandler(notification, troubleshootingNotificationRepository, notificationStatusRepository)
            }

            isActivityNotification(parsedPath) -> {
                ActivityStreamNotificationHandler(parsedUrl, parsedPath, sessionRepository.getCurrentPortalId(), notification, notificationStatusRepository)
            }

            isTaskNotification(parsedPath) -> {
                TaskNotificationHandler(parsedUrl, parsedPath, sessionRepository.getCurrentPortalId(),
                        notification, notificationStatusRepository)
            }

            isConversationIntelligenceNotification(parsedPath) -> {
                ConversationIntelligenceNotificationHandler(parsedUrl, parsedPath, sessionRepository.getCurrentPortalId(),
                        notification, notificationStatusRepository)
            }

            // This check runs after the path checks, so a comment push whose path matches an
            // earlier branch is handled there.
            isCommentNotification(notification) -> {
                CommentNotificationHandler(
                        parsedUrl,
                        parsedPath,
                        sessionRepository.getCurrentPortalId(),
                        notification,
                        notificationStatusRepository,
                        commentsIntegration)
            }

            else -> {
                // Fallback for every push that no check above claimed.
                ContactNotificationHandler(parsedUrl, parsedPath, sessionRepository.getCurrentPortalId(),
                        notification, notificationStatusRepository)
            }
        }
    }

    private fun isActivityNotification(parsedPath: String): Boolean {
        return DeepLinkResolver.isActivityStreamNotification(parsedPath)
    }

    private fun isConversationsNotification(parsedUrl: Uri?): Boolean {
        return conversationsIntegration.isConversationsNotification(parsedUrl)
    }

    private fun isTroubleshootingNotification(parsedPath: String): Boolean {
        return DeepLinkResolver.isTestNotification(parsedPath)
    }

    private fun isTaskNotification(parsedPath: String): Boolean {
        return DeepLinkResolver.isTaskNotification(parsedPath)
    }

    private fun isConversationIntelligenceNotification(parsedPath: String): Boolean {
        return DeepLinkResolver.isConversationIntelligenceNotification(parsedPath)
    }

    private fun isCommentNotification(notification: MobilePushNotification): Boolean {
        val url = notification.url
        // The URL is parsed again here instead of reusing the caller's parsedUrl.
        val parsedUrl = if (url == null) null else Uri.parse(url)
        return if (parsedUrl == null) {
            false
        } else {
            (notification.source == "commenting-event-v2" || notification.source == "comment-at-mention-v2") &&
                    DeepLinkUtils.extractEngagementFromUri(parsedUrl) != null
        }
    }
}
