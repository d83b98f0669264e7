/*
 * Handles conversations pushes on top of DefaultNotificationHandler and overrides three of its
 * hooks: the Activity a tap opens, whether the notification is shown at all, and showBody. The
 * decision to show is delegated to ConversationsIntegration. Every other step comes from the base
 * class, with the channel id "CONVERSATIONS_NOTIFICATION_CHANNEL".
 */
package com.hubspot.android.app.push.notificationHandler.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.hubspot.android.app.home.HomeActivity
import com.hubspot.android.app.push.notificationHandler.DefaultNotificationHandler
import com.hubspot.android.app.push.notifications.MobilePushNotification
import com.hubspot.android.app.push.persistence.NotificationStatusRepository
import com.hubspot.android.app.splash.SplashActivity
import com.hubspot.android.conversations.integration.inter.ConversationsIntegration

class ConversationsNotificationHandler(
    parsedUrl: Uri?,
    path: String,
    currentPortalId: Int?,
    notification: MobilePushNotification,
    notificationStatusRepository: NotificationStatusRepository,
    val conversationsIntegration: ConversationsIntegration
) : DefaultNotificationHandler(
    parsedUrl,
    path,
    currentPortalId,
    notification,
    notificationStatusRepository,
    "CONVERSATIONS_NOTIFICATION_CHANNEL"
) {

    /**
     * With a URL, the intent targets SplashActivity and carries that URL as its data. A null URL
     * gives a plain HomeActivity intent with no data, so a push without a link still opens the
     * app.
     */
    override fun createIntentForUrl(parsedUrl: Uri?, context: Context): Intent =
        if (parsedUrl != null) {
            Intent(context, SplashActivity::class.java).apply {
                data = parsedUrl
            }
        } else {
            Intent(
                context,
                HomeActivity::class.java
            )
        }

    override fun shouldShowNotification(parsedUrl: Uri?): Boolean =
        conversationsIntegration.shouldShowNotification(parsedUrl)

    /**
     * Always true for conversations pushes; the base handler reads this hook.
     */
    override fun showBody(): Boolean = true
}
