/*
 * Opens the call details screen for a conversation intelligence push notification, but only when
 * the CONVERSATIONS_INTELLIGENCE gate is ungated and the deep link path yields a call id. The
 * factory routes an intent here once shouldHandle accepts its path. processIntent then copies the
 * notification's data onto the details intent and either starts it alone or stacks it above the
 * home screen.
 */
package com.hubspot.android.app.push.processIntent

import android.content.Context
import android.content.Intent
import com.hubspot.android.app.HubspotOneApp
import com.hubspot.android.app.deeplinks.DeepLinkResolver
import com.hubspot.android.auth.integration.model.Gate
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.android.sales.ci.integration.ConversationIntelligenceFeature
import javax.inject.Inject

class ConversationIntelligenceIntentHandler @Inject constructor(
    val conversationIntelligenceFeature: ConversationIntelligenceFeature,
    val gatesRepository: GatesRepository
) : NotificationIntentHandler {

    override fun processIntent(context: Context, intent: Intent) {
        if (!gatesRepository.syncUngatedFor(Gate.CONVERSATIONS_INTELLIGENCE)) {
            return
        }
        val callId = getCallId(intent) ?: return

        val openCallDetails = conversationIntelligenceFeature.getCallDetailsIntent(context, callId)
        openCallDetails.data = intent.data
        openCallDetails.action = Intent.ACTION_VIEW
        openCallDetails.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // When the app was not already in memory, home is started beneath the details screen so
        // the back stack has a root.
        if (HubspotOneApp.get(context).wasAppInMemory()) {
            context.startActivity(openCallDetails)
        } else {
            startActivityWithHome(context, intent, openCallDetails)
        }
    }

    /**
     * A missing data URI or path makes the chain null, which is not equal to true, so the result
     * is false.
     */
    fun shouldHandle(intent: Intent) = intent.data?.path?.let {
        DeepLinkResolver.isConversationIntelligenceNotification(it)
    } == true

    // The call id is the third segment of the deep link data
    private fun getCallId(intent: Intent): Long? {
        intent.data?.path?.let { path ->
            DeepLinkResolver.getConversationIntelligenceData(path)?.get(2)?.toLong()?.let {
                return it
            }
        }
        return null
    }
}
