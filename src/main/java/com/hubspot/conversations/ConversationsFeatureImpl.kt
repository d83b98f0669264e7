/*
 * Implements ConversationsFeature by handing launching and clearing to HSReactFeature, while the
 * notification check reads the thread id that the bridge stores in ConversationsRepository.
 */
package com.hubspot.conversations

import android.content.Context
import android.content.Intent
import com.hubspot.reactnative.core.integration.HSReactFeature
import org.json.JSONObject

class ConversationsFeatureImpl(private val coreFeature: HSReactFeature) : ConversationsFeature {

    override fun getIntent(context: Context, threadId: String?, objectId: String?): Intent {
        // Thread and object ids reach the ConversationsMobile bundle as one JSON string.
        val componentConfig = JSONObject()
        componentConfig.put("initialThreadId", threadId)
        componentConfig.put("initialCVObjectId", objectId)
        return coreFeature.getIntent(context, "ConversationsMobile", "index.android.bundle", componentConfig.toString())
    }

    override fun shouldShowNotification(threadId: Long): Boolean {
        val currentThreadId = ConversationsRepository.currentThreadId
        // Returns false only when thread 42 is open and a notification for 42 arrives; with no
        // open thread, every notification shows.
        return currentThreadId == null || threadId != currentThreadId
    }

    override fun clear(context: Context) {
        coreFeature.clear(context)
    }
}
