/*
 * Holds one app-wide optional thread id, which clear resets to null.
 */
package com.hubspot.android.conversations.webview.repository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConversationsWebViewRepository @Inject constructor() {
    var currentThreadId: Long? = null

    fun clear() {
        currentThreadId = null
    }
}
