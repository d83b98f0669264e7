/*
 * Maps nullable epoch milliseconds to Joda DateTime and back, passing null through.
 */
package com.hubspot.android.app.data

import org.joda.time.DateTime

class Converters {
    fun toValue(millis: Long?): DateTime? = millis?.let(::DateTime)

    fun toLong(value: DateTime?): Long? = value?.millis
}
