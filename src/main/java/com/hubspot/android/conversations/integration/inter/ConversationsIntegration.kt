/*
 * Declares the contract for clearing conversation state, checking access and launching
 * conversations. It also decides whether a notification URI belongs to conversations and should be
 * shown.
 */
package com.hubspot.android.conversations.integration.inter

import android.content.Context
import android.content.Intent
import android.net.Uri

interface ConversationsIntegration {

    fun clear()

    fun hasAccessToConversations(): Boolean

    fun startConversations(context: Context)

    fun shouldShowNotification(parsedUrl: Uri?): Boolean

    fun isConversationsNotification(uri: Uri?): Boolean

    /**
     * A null result means no thread intent could be built from the given intent.
     */
    fun getThreadIntent(context: Context, intent: Intent): Intent?
}
