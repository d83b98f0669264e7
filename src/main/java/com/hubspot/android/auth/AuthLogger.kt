/*
 * Reports auth events through the shared Logger, always under the single event name
 * MobileAuthEvent.
 */
package com.hubspot.android.auth

import com.hubspot.android.logger.Logger
import javax.inject.Inject

/** Generic logger for general event tracking
 */
class AuthLogger @Inject constructor() {

    /**
     * Extras are merged last, so an extras key named action or message replaces the built-in
     * value; a null message is sent as an empty string.
     */
    fun logAuthEvent(action: String, message: String? = null, extras: Map<String, String> = emptyMap()) =
            Logger.report("MobileAuthEvent", mapOf("action" to action, "message" to (message ?: "")) + extras)

}
