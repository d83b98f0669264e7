/*
 * Hands conversation calls on to the shared `com.hubspot.conversations.ConversationsFeature`
 * singleton. Thread and object ids are turned into strings on the way, and clearing uses the
 * context injected at construction.
 */
package com.hubspot.android.reactnative

import android.content.Context
import com.hubspot.android.reactnative.integration.ConversationsFeature
import javax.inject.Inject

class ConversationsFeatureImpl @Inject constructor(private val context: Context) : ConversationsFeature {
    /**
     * Fetched on first use rather than at construction, then reused for every later call.
     */
    private val instance by lazy { com.hubspot.conversations.ConversationsFeature.getInstance() }

    /**
     * A null id stays null and is not turned into the text "null"; for example, 42 becomes "42".
     */
    override fun getIntent(context: Context, threadId: Long?, objectId: Long?) =
        instance.getIntent(context, threadId?.toString(), objectId?.toString())

    override fun shouldShowNotification(threadId: Long) = instance.shouldShowNotification(threadId)

    /**
     * Uses the injected `context`, because this method takes no context of its own.
     */
    override fun clear() = instance.clear(context)
}
