/*
 * Suspends for one second, then records a New Relic custom event with the transformed extras
 * inside retry, which starts from a one-second initial delay.
 */
package com.hubspot.android.app.appinitializers

import com.hubspot.android.logger.Logger
import com.hubspot.util.coroutines.retry
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.delay

internal suspend fun LoggerInitializer.recordNewRelicEvent(
    name: String,
    extras: Map<String, Any>
) {
    delay(1000L)
    retry(initialDelay = 1000L) {
        val recordCustomEvent = NewRelic.recordCustomEvent(name, attributesTransformer.transform(extras))
        // transform runs a second time here only to build the log text, next to the send result.
        Logger.debugLog("NewRelic-RetriedRecordEvent: ${attributesTransformer.transform(extras)} - SENT:$recordCustomEvent")
    }
}
