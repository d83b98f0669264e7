/*
 * Declares the conversations feature contract: clearing it, building an Intent that opens it, and
 * deciding whether a thread's notification should show.
 */
package com.hubspot.android.reactnative.integration

import android.content.Context
import android.content.Intent

interface ConversationsFeature {
    fun clear() : Unit
    fun getIntent(context: Context, threadId: Long? = null, objectId: Long? = null) : Intent
    fun shouldShowNotification(threadId: Long): Boolean
}
