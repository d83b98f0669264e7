/*
 * Settings for the player notification's channel: a fixed channel id, a string resource for its
 * user-visible name, and low importance. CHANNEL_NAME holds a resource id, not text.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player.components

import com.google.android.exoplayer2.util.NotificationUtil
import com.hubspot.android.sales.ci.R

object PlayerNotificationChannelInfo {
    const val CHANNEL_ID = "CONVERSATION_INTELLIGENCE_PLAYER_NOTIFICATION_CHANNEL"
    val CHANNEL_NAME = R.string.sales_conversationIntelligence_callDetails_channel
    const val IMPORTANCE = NotificationUtil.IMPORTANCE_LOW
}
