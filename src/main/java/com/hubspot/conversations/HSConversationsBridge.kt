/*
 * Exposes methods to JavaScript under the name HSConversationsBridge; the thread methods write the
 * shared ConversationsRepository that decides whether notifications show, while the deep-link and
 * tracking methods only log.
 */
package com.hubspot.conversations

import android.util.Log
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

class HSConversationsBridge(private val context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {

    private fun log(string: String) {
        Log.d("HSConversationsBridge", string)
    }

    @ReactMethod
    fun setCurrentThread(threadId: Int) {
        log("setCurrentThread $threadId")
        // Widened to Long to match the ids that shouldShowNotification compares against.
        ConversationsRepository.currentThreadId = threadId.toLong()
    }

    @ReactMethod
    fun clearCurrentThread() {
        log("clearCurrentThread")
        ConversationsRepository.clear()
    }

    @ReactMethod
    fun testDeeplink(url: String) {
        log("testDeepLink")
    }

    @ReactMethod
    fun trackUsageTrackingEvent(event: ReadableMap) {
        log("trackUsageTrackingEvent")
    }

    /**
     * JavaScript looks up the module by this string.
     */
    override fun getName(): String {
        return "HSConversationsBridge"
    }
}
