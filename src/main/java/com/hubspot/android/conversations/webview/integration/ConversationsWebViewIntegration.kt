/*
 * Declares the web view contract: launch the web view, decide notification visibility by thread
 * id, clear state, and build a thread intent.
 */
package com.hubspot.android.conversations.webview.integration

import android.content.Context
import android.content.Intent

interface ConversationsWebViewIntegration {

    fun startConversationsWebView(context: Context)

    fun shouldShowNotification(threadId: Long): Boolean

    fun clear()

    fun getThreadIntent(context: Context, id: Long, conversationsIdType: ConversationsIdType): Intent
}
