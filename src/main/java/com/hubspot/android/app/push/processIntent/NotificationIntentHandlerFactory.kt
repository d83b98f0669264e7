/*
 * Picks the handler for a tapped notification intent by asking the injected handlers in a fixed
 * order. The conversations check runs first, so an intent that both handlers accept goes to the
 * conversations handler. Anything that neither accepts falls back to a new DefaultIntentHandler.
 * The conversations check builds a thread intent, and processIntent builds that intent again.
 */
package com.hubspot.android.app.push.processIntent

import android.content.Context
import android.content.Intent
import com.hubspot.android.conversations.integration.inter.ConversationsIntegration
import javax.inject.Inject

class NotificationIntentHandlerFactory @Inject constructor(
    val conversationsIntegration: ConversationsIntegration,
    val conversationsIntentHandler: ConversationsIntentHandler,
    val conversationIntelligenceIntentHandler: ConversationIntelligenceIntentHandler,
) {
    fun getIntentHandler(context: Context, intent: Intent): NotificationIntentHandler = when {
        isConversationsIntent(context, intent) -> {
            conversationsIntentHandler
        }
        isConversationIntelligenceIntent(intent) -> {
            conversationIntelligenceIntentHandler
        }
        else -> DefaultIntentHandler()
    }

    private fun isConversationsIntent(context: Context, intent: Intent) =
        conversationsIntentHandler.shouldHandle(context, intent)

    private fun isConversationIntelligenceIntent(intent: Intent) =
        conversationIntelligenceIntentHandler.shouldHandle(intent)
}
