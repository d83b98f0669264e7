/*
 * Process-wide holder for the open thread id; null means no thread is open.
 */
package com.hubspot.conversations

object ConversationsRepository {

    var currentThreadId: Long? = null

    fun clear() {
        currentThreadId = null
    }
}
