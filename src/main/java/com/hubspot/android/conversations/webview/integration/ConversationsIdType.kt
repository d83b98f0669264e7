/*
 * Tells an intent factory whether a numeric id is a thread id or an object id.
 */
package com.hubspot.android.conversations.webview.integration

enum class ConversationsIdType {
    THREAD_ID, OBJECT_ID
}
