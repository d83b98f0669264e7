/*
 * Turns conversations web view events into analytics reports. Each public method picks a
 * ConversationWebViewActions constant, builds a message string, and passes both to
 * sendWebViewReport. That method logs a three-entry map under the MobileConversationsEvent name,
 * with event fixed to WEB_VIEW. The class holds no state, so its methods can be called in any
 * order and from any owner.
 */
package com.hubspot.android.conversations.webview.events

import com.hubspot.android.logger.Logger
import javax.inject.Inject

class ConversationsWebViewReport @Inject constructor() {

    fun sendShouldPresentReport(shouldPresent: Boolean) {
        sendWebViewReport(ConversationWebViewActions.SHOULD_PRESENT_NOTIFICATION, shouldPresent.toString())
    }

    fun sendSendWebViewActionReport(name: String) {
        sendWebViewReport(ConversationWebViewActions.SEND_WEBVIEW_ACTION, name)
    }

    fun sendHandleNativeActionReport(name: String) {
        sendWebViewReport(ConversationWebViewActions.HANDLE_NATIVE_ACTION, name)
    }

    /**
     * The when is exhaustive over CloseActions, so adding a constant needs a new message branch
     * here before the code compiles.
     */
    fun sendCloseWebViewReport(action: CloseActions) {
        val message = when (action) {
            CloseActions.BACK_BUTTON -> "Android back button"
            CloseActions.CLOSE_BUTTON -> "Native action from WebView"
        }
        sendWebViewReport(ConversationWebViewActions.CLOSE_WEBVIEW, message)
    }

    fun sendPresentWebViewReport(threadId: Long?) {
        // Only whether threadId is null matters. Any non-null value, such as 7, yields "from
        // DeepLink", and null yields "from MoreTab"; the id itself is not logged.
        val message = threadId?.let { "from DeepLink" } ?: "from MoreTab"
        sendWebViewReport(ConversationWebViewActions.PRESENT_WEBVIEW, message)
    }

    fun sendReloadWebViewReport(url: String) {
        sendWebViewReport(ConversationWebViewActions.RELOAD_WEBVIEW, url)
    }

    fun handleDeepLinkReport(previousThreadId: Long?, newThreadId: Long?) {
        // Null ids print as the text null, for example currentThread[null] - newThread[12].
        sendWebViewReport(ConversationWebViewActions.HANDLE_DEEP_LINK,
            "currentThread[${previousThreadId}] - newThread[${newThreadId}]")
    }

    private fun sendWebViewReport(
        action: ConversationWebViewActions,
        message: String
    ) {
        Logger.report(CONVERSATIONS_EVENT, mapOf(
            "event" to "WEB_VIEW",
            "action" to action.name,
            "message" to message
        ))
    }

    fun sendActionErrorReport(url: String, error: Exception) {
        // The exception is embedded through its toString, which usually gives the class name and
        // message but no stack trace.
        sendWebViewReport(ConversationWebViewActions.ACTION_ERROR_WEBVIEW, "url - $url / error - $error ")
    }

    fun sendErrorReport(errorCode: Int, description: String, failingUrl: String) {
        sendWebViewReport(ConversationWebViewActions.ERROR_WEBVIEW,
                "errorCode - $errorCode / description - $description / failingUrl - $failingUrl")
    }

    enum class ConversationWebViewActions {
        HANDLE_NATIVE_ACTION,
        SEND_WEBVIEW_ACTION,
        PRESENT_WEBVIEW,
        SHOULD_PRESENT_NOTIFICATION,
        HANDLE_DEEP_LINK,
        CLOSE_WEBVIEW,
        RELOAD_WEBVIEW,
        ERROR_WEBVIEW,
        ACTION_ERROR_WEBVIEW
    }

    enum class CloseActions {
        CLOSE_BUTTON,
        BACK_BUTTON
    }

    companion object {
        private const val CONVERSATIONS_EVENT = "MobileConversationsEvent"
    }
}
