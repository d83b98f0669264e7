package com.hubspot.android.app.push.processIntent

import android.content.Context
import android.content.Intent
import com.hubspot.android.app.HubspotOneApp
import com.hubspot.android.auth.integration.model.Gate
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.android.conversations.integration.inter.ConversationsIntegration
import javax.inject.Inject

class ConversationsIntentHandler @Inject constructor(
    val conversationsIntegration: ConversationsIntegration,
    val gatesRepository: GatesRepository
) : NotificationIntentHandler {

    override fun processIntent(context: Context, intent: Intent) {
        // determine if the intent is a thread intent
        val threadIntent = conversationsIntegration.getThreadIntent(context, intent)

        // make sure we preserve the intents data and add flag when the helpdesk gate is ungated
        if (gatesRepository.syncUngatedFor(Gate.RN_HELPDESK) && threadIntent != null) {
            threadIntent.data = intent.data
            threadIntent.action = Intent.ACTION_VIEW
            threadIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Decides whether the thread opens alone or with Home beneath it.
        val inMemory = HubspotOneApp.get(context).wasAppInMemory()

        // no need to process the notification if it's not a conversation thread
        if (threadIntent != null) {
            // A cold start also stacks Home under the thread, so back does not close the app.
            when {
                inMemory -> {
                    context.startActivity(threadIntent)
                }
                else -> {
                    startActivityWithHome(context, intent, threadIntent)
                }
            }
        }
    }

    /**
     * This builds a thread intent only to test it for null, and processIntent builds it again.
     */
    fun shouldHandle(context: Context, intent: Intent) =
        conversationsIntegration.getThreadIntent(context, intent) != null
}
