/*
 * Callbacks a host app supplies for start-up, first paint, tracking, deep-link testing and
 * reports.
 */
package com.hubspot.conversations

interface ConversationsHost {
    fun onAppInteractive()

    fun onAppInteractiveFailed(reason: String)

    fun onFirstReactPaint()

    fun trackUsageTrackingEvent()

    fun testDeepLink(url: String)

    fun report(
        name: String,
        contents: Map<String, Any>
    )
}
