/*
 * Holds a freshness span as an amount in a TimeUnit and converts it to milliseconds.
 */
package com.hubspot.util.time

import java.util.concurrent.TimeUnit

/**
 * How long cached data stays fresh.
 */
data class ExpiryDuration(val timeAmount: Long, val timeUnit: TimeUnit) {

    constructor(timeAmount: Int, timeUnit: TimeUnit) : this(timeAmount.toLong(), timeUnit)

    /**
     * Saturates at Long.MAX_VALUE on overflow; HOURS_2 gives 7,200,000.
     */
    fun toMillis(): Long = timeUnit.toMillis(timeAmount)

    companion object {
        val HOURS_2 = ExpiryDuration(2L, TimeUnit.HOURS)
    }
}
