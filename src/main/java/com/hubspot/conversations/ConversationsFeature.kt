/*
 * Defines conversations entry points: a launch Intent, whether a thread's notification shows, and
 * state clearing.
 */
package com.hubspot.conversations

import android.content.Context
import android.content.Intent
import com.hubspot.reactnative.core.integration.HSReactFeature

interface ConversationsFeature {

    fun getIntent(context: Context, threadId: String?, objectId: String?): Intent

    fun shouldShowNotification(threadId: Long): Boolean

    fun clear(context: Context)

    companion object {
        // Each call wraps the shared HSReactFeature instance in a new ConversationsFeatureImpl.
        fun getInstance(): ConversationsFeature {
            val nativeFeat = HSReactFeature.instance
            return ConversationsFeatureImpl(nativeFeat)
        }
    }
}
