/*
 * Implements the web view integration by delegating to two helpers: the repository holds
 * current-thread state, and ConversationsWebViewActivity's intent factories launch screens. The
 * notification decision compares the incoming thread id with the repository's currentThreadId. It
 * reports the outcome before returning it, so every check produces exactly one report.
 */
package com.hubspot.android.conversations.webview

import android.content.Context
import android.content.Intent
import com.hubspot.android.conversations.webview.events.ConversationsWebViewReport
import com.hubspot.android.conversations.webview.integration.ConversationsIdType
import com.hubspot.android.conversations.webview.integration.ConversationsWebViewIntegration
import com.hubspot.android.conversations.webview.repository.ConversationsWebViewRepository
import com.hubspot.android.conversations.webview.ui.ConversationsWebViewActivity
import javax.inject.Inject

class ConversationsWebViewIntegrationImpl @Inject constructor(
    private val conversationsWebViewRepository: ConversationsWebViewRepository,
    private val conversationsWebViewReport: ConversationsWebViewReport
) : ConversationsWebViewIntegration {

    override fun startConversationsWebView(context: Context) {
        context.startActivity(ConversationsWebViewActivity.createIntent(context))
    }

    /**
     * Returns false only when this thread is the one currently presented. For example, with
     * currentThreadId 42, threadId 42 gives false and threadId 43 gives true.
     */
    override fun shouldShowNotification(threadId: Long): Boolean {
        val currentThreadId = conversationsWebViewRepository.currentThreadId
        val currentlyPresenting = threadId == currentThreadId
        // The same boolean that is returned is sent to the report, so logs match the decision.
        conversationsWebViewReport.sendShouldPresentReport(!currentlyPresenting)
        return !currentlyPresenting
    }

    override fun clear() {
        conversationsWebViewRepository.clear()
    }

    /**
     * Both ConversationsIdType values go to the same factory, which decides how to interpret id.
     */
    override fun getThreadIntent(context: Context, id: Long, conversationsIdType: ConversationsIdType): Intent {
        return ConversationsWebViewActivity.createIntent(context, id, conversationsIdType)
    }
}
