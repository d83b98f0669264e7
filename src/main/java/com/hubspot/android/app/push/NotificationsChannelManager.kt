/*
 * Creates, checks and removes the app's Android notification channels, all in one named channel
 * group. getNotificationChannels builds the fixed set of channel objects and
 * createDefaultNotificationChannel registers them with the system. isNotificationEnabled rebuilds
 * that same list only to read ids, then asks the system for each channel's current importance.
 * NotificationChannel exists only from API 26, so callers of the creating methods must already be
 * on that level.
 */
package com.hubspot.android.app.push

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.hubspot.android.R
import com.hubspot.android.crm.contactimport.importer.ImporterNotificationChannelInfo
import com.hubspot.android.sales.ci.ui.calldetails.player.components.PlayerNotificationChannelInfo

class NotificationsChannelManager {
    companion object {
        private const val OLD_NOTIFICATION_CHANNEL = "hubspot"
        const val ACTIVITY_FEED_NOTIFICATION_CHANNEL = "ACTIVITY_FEED_NOTIFICATION_CHANNEL"
        const val TASKS_NOTIFICATION_CHANNEL = "TASKS_NOTIFICATION_CHANNEL"
        const val CONTACTS_NOTIFICATION_CHANNEL = "CONTACTS_NOTIFICATION_CHANNEL"
        const val COMMENT_NOTIFICATION_CHANNEL = "COMMENT_NOTIFICATION_CHANNEL"
        const val CONVERSATIONS_NOTIFICATION_CHANNEL = "CONVERSATIONS_NOTIFICATION_CHANNEL"
        const val TROUBLESHOOT_NOTIFICATION_CHANNEL = "TROUBLESHOOT_NOTIFICATION_CHANNEL"
        const val CONVERSATION_INTELLIGENCE_NOTIFICATION_CHANNEL = "CONVERSATION_INTELLIGENCE_NOTIFICATION_CHANNEL"
        const val HUBSPOT_CHANNEL_GROUP = "HUBSPOT_CHANNEL_GROUP"

        /**
         * Builds new, unregistered channel objects from constant ids and localized names. Only the
         * activity feed and player channels use low importance, and every other channel uses high.
         * List order does not matter to either caller.
         */
        private fun getNotificationChannels(context: Context): List<NotificationChannel> {
            val activityFeedChannel = createNotificationsChannel(
                    ACTIVITY_FEED_NOTIFICATION_CHANNEL,
                    context.getString(R.string.settings_notifications_activityFeedChannel),
                    NotificationManager.IMPORTANCE_LOW,
            )

            val taskChannel = createNotificationsChannel(
                    TASKS_NOTIFICATION_CHANNEL,
                    context.getString(R.string.settings_notifications_tasksChannel),
                    NotificationManager.IMPORTANCE_HIGH,
            )

            val conversationIntelligenceChannel = createNotificationsChannel(
                    CONVERSATION_INTELLIGENCE_NOTIFICATION_CHANNEL,
                    context.getString(R.string.settings_notifications_conversationIntelligenceChannel),
                    NotificationManager.IMPORTANCE_HIGH,
            )

            val contactChannel = createNotificationsChannel(
                    CONTACTS_NOTIFICATION_CHANNEL,
                    context.getString(R.string.settings_notifications_contactsChannel),
                    NotificationManager.IMPORTANCE_HIGH,
            )

            val commentChannel = createNotificationsChannel(
                    COMMENT_NOTIFICATION_CHANNEL,
                    context.getString(R.string.settings_notifications_commentsChannel),
                    NotificationManager.IMPORTANCE_HIGH,
            )

            val conversationChannel = createNotificationsChannel(
                    CONVERSATIONS_NOTIFICATION_CHANNEL,
                    context.getString(R.string.settings_notifications_conversationsChannel),
                    NotificationManager.IMPORTANCE_HIGH,
            )

            val troubleShootChannel = createNotificationsChannel(
                    TROUBLESHOOT_NOTIFICATION_CHANNEL,
                    context.getString(R.string.settings_notifications_troubleshootChannel),
                    NotificationManager.IMPORTANCE_HIGH,
            )

            // The id is a literal rather than a constant here, so it must keep matching whatever
            // posts import notifications.
            val importerChannel = createNotificationsChannel(
                    "CONTACT IMPORT CHANNEL HIGH PRIORITY",
                    context.getString(ImporterNotificationChannelInfo.CHANNEL_NAME),
                    NotificationManager.IMPORTANCE_HIGH,
            )

            val conversationsIntelligencePlayerChannel = createNotificationsChannel(
                    PlayerNotificationChannelInfo.CHANNEL_ID,
                    context.getString(PlayerNotificationChannelInfo.CHANNEL_NAME),
                    NotificationManager.IMPORTANCE_LOW,
            )

            return listOf(
                    activityFeedChannel,
                    taskChannel,
                    contactChannel,
                    commentChannel,
                    conversationChannel,
                    troubleShootChannel,
                    importerChannel,
                    conversationIntelligenceChannel,
                    conversationsIntelligencePlayerChannel,
            )
        }

        /**
         * Sets every channel's group to HUBSPOT_CHANNEL_GROUP, which is the group isChannelEnabled
         * checks and createDefaultNotificationChannel creates.
         */
        private fun createNotificationsChannel(id: String, name: String, importance: Int): NotificationChannel {
            val channel = NotificationChannel(id, name, importance)
            channel.group = HUBSPOT_CHANNEL_GROUP
            return channel
        }

        /**
         * Reports true only if all checks pass: app-level notifications are on, the group is not
         * blocked, and no listed channel has importance NONE. For example, if the user turns off
         * just the player channel, the result is false. Below API 26 channels do not exist, so
         * only the app-level switch is returned.
         */
        fun isNotificationEnabled(context: Context): Boolean {
            var isNotificationEnabledAtChannel = true
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            val isNotificationEnabled = notificationManagerCompat.areNotificationsEnabled()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (isNotificationEnabled && isChannelEnabled(notificationManager)) {
                    // Enabled only if none of the app's channels has been turned off.
                    isNotificationEnabledAtChannel = getNotificationChannels(context).all {
                        // Reads the importance from the system, not from the freshly built object,
                        // because the user can change it in settings after creation.
                        notificationManager.getNotificationChannel(it.id).importance != NotificationManager.IMPORTANCE_NONE
                    }
                } else {
                    isNotificationEnabledAtChannel = false
                }
            } else {
                return isNotificationEnabled
            }

            return isNotificationEnabledAtChannel
        }

        /**
         * Group blocking can be read only from API 28, so older devices count the group as enabled
         * and rely on the per-channel checks.
         */
        private fun isChannelEnabled(notificationManager: NotificationManager): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return !notificationManager.getNotificationChannelGroup(HUBSPOT_CHANNEL_GROUP).isBlocked
            }
            return true
        }

        /**
         * Creates the group before the channels so that the group id each channel carries refers
         * to an existing group. Calling this again with the same ids does not reset importance the
         * user has already changed, because the system keeps user settings on existing channels.
         */
        fun createDefaultNotificationChannel(context: Context) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val group = NotificationChannelGroup(
                    HUBSPOT_CHANNEL_GROUP,
                    context.getString(R.string.settings_notifications_hubspotChannelGroup),
            )
            notificationManager.createNotificationChannelGroup(group)

            notificationManager.createNotificationChannels(getNotificationChannels(context))
        }

        /**
         * Removes the channel registered under the id "hubspot". The new channels use different
         * ids, so deleting it leaves them untouched.
         */
        fun deleteOldChannel(context: Context) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.deleteNotificationChannel(OLD_NOTIFICATION_CHANNEL)
        }
    }
}
