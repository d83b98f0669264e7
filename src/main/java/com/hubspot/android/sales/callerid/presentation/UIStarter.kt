/*
 * Base class for showing or hiding caller UI for a phone number; the default start and stop only
 * log the subclass's type.
 */
package com.hubspot.android.sales.callerid.presentation

import com.hubspot.android.sales.callerid.util.CallerIdLogger

abstract class UIStarter {

    open fun start(phoneNumber: String, delay: Long = 0) {
        CallerIdLogger.logMessage("UIStarter", "Starting $type with delay $delay")
    }

    open fun stop() {
        CallerIdLogger.logMessage("UIStarter", "Stopping $type")
    }

    abstract val type: Type

    enum class Type {
        FULL_SCREEN,
        COMPACT,
        EXPANDED,
        NONE
    }
}
