/*
 * Resolves a stored zone identifier to a TimeZone anew on every read; unknown identifiers yield
 * GMT.
 */
package com.hubspot.android.auth.integration.model

import java.util.TimeZone

data class TimeZoneInfo(private val identifier: String) {

    val timezone: TimeZone
        get() = TimeZone.getTimeZone(identifier)
}
