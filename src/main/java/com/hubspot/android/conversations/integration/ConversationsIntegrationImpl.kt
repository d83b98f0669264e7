/*
 * Routes conversations entry points to one of two implementations, chosen by whether the
 * RN_HELPDESK gate is ungated. When it is, the calls go to conversationsFeature; otherwise they go
 * to the web view integration. Each gated method queries the gate again, so a gate change switches
 * the implementation between calls. Deep-link parsing is shared through
 * ConversationsDeepLinkLogic, and access comes from the session user's scopes.
 */
package com.hubspot.android.conversations.integration

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.hubspot.android.auth.integration.model.Gate
import com.hubspot.android.auth.integration.model.Scope
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.conversations.integration.inter.ConversationsIntegration
import com.hubspot.android.conversations.webview.integration.ConversationsIdType
import com.hubspot.android.conversations.webview.integration.ConversationsWebViewIntegration
import com.hubspot.android.reactnative.integration.ConversationsFeature
import com.hubspot.util.uri.AndroidHubSpotUri
import com.hubspot.util.uri.HubSpotUri

import javax.inject.Inject

class ConversationsIntegrationImpl @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val conversationsWebViewIntegration: ConversationsWebViewIntegration,
    private val conversationsFeature: ConversationsFeature,
    private val gatesRepository: GatesRepository
) : ConversationsIntegration {

    override fun clear() {
        if (gatesRepository.syncUngatedFor(Gate.RN_HELPDESK)) {
            conversationsFeature.clear()
        } else {
            conversationsWebViewIntegration.clear()
        }
    }

    /**
     * True for either a thread path or a cvObjectId link; for a null uri the path check gets an
     * empty string, and the uri is still wrapped for the object check.
     */
    override fun isConversationsNotification(uri: Uri?): Boolean =
        ConversationsDeepLinkLogic.extractThreadKeyFromPath(uri?.path ?: "") != null || ConversationsDeepLinkLogic.extractObjectIdFromUrl(
            AndroidHubSpotUri(uri)
        ) != null

    override fun getThreadIntent(context: Context, intent: Intent): Intent? {
        val threadKey = getThreadKey(intent)
        val objectKey = getObjectIdKey(intent)
        val ungated = gatesRepository.syncUngatedFor(Gate.RN_HELPDESK)
        // The feature path accepts both keys at once and forwards whichever are present as
        // nullable ids; when both parse, both are passed.
        if (ungated) {
            if (threadKey != null || objectKey != null) {
                return conversationsFeature.getIntent(context, threadKey?.threadId, objectKey?.objectId)
            }
        } else {
            // The web view path takes a single id, so a thread key wins over an object key when
            // both parse.
            if (threadKey != null) {
                return conversationsWebViewIntegration.getThreadIntent(context, threadKey.threadId, ConversationsIdType.THREAD_ID)
            }
            if (objectKey != null) {
                return conversationsWebViewIntegration.getThreadIntent(context, objectKey.objectId, ConversationsIdType.OBJECT_ID)
            }
        }
        // Null when no key parsed, whatever the gate state.
        return null
    }

    private fun getThreadKey(intent: Intent): ThreadKey? = getThreadKey(intent.data?.path)

    private fun getThreadKey(path: String?): ThreadKey? = ConversationsDeepLinkLogic.extractThreadKeyFromPath(path ?: "")

    private fun getObjectIdKey(intent: Intent): ObjectId? = getObjectIdKey(AndroidHubSpotUri(intent.data))

    private fun getObjectIdKey(uri: HubSpotUri?): ObjectId? = ConversationsDeepLinkLogic.extractObjectIdFromUrl(uri)

    /**
     * A null user or null scopes counts as no access.
     */
    override fun hasAccessToConversations(): Boolean = sessionRepository.user?.scopes?.contains(Scope.CONVERSATIONS_ACCESS) ?: false

    override fun startConversations(context: Context) {
        if (gatesRepository.syncUngatedFor(Gate.RN_HELPDESK)) {
            // The feature only returns an intent, which is started here, while the web view
            // integration starts its own screen.
            context.startActivity(conversationsFeature.getIntent(context))
        } else {
            conversationsWebViewIntegration.startConversationsWebView(context)
        }
    }

    override fun shouldShowNotification(parsedUrl: Uri?): Boolean {
        // Anything that is not a thread path, including a null uri, is shown without asking either
        // implementation; only thread paths are delegated.
        val threadKey = getThreadKey(parsedUrl?.path) ?: return true
        return if (gatesRepository.syncUngatedFor(Gate.RN_HELPDESK)) {
            conversationsFeature.shouldShowNotification(threadKey.threadId)
        } else {
            conversationsWebViewIntegration.shouldShowNotification(threadKey.threadId)
        }
    }
}
