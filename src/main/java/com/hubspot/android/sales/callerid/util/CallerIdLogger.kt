/*
 * Sends caller-ID log lines to the shared Logger under one tag, keyed by reporter and message.
 */
package com.hubspot.android.sales.callerid.util

import com.hubspot.android.logger.Logger

internal object CallerIdLogger {
    private const val TAG = "CallerIdV2"

    fun logMessage(reporter: String, message: String) {
        Logger.report(
            TAG, mapOf("reporter" to reporter, "message" to message)
        )
    }
}
