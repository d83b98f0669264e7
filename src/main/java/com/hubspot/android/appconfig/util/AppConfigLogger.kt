/*
 * Reports a message under the AppConfig tag, naming the reified type's simple class name as
 * reporter.
 */
package com.hubspot.android.appconfig.util

import com.hubspot.android.logger.Logger

object AppConfigLogger {
    inline fun <reified T> logMessage(message: String) {
        Logger.report(
            "AppConfig", mapOf(
                "reporter" to T::class.java.simpleName,
                "message" to message
            )
        )
    }
}
