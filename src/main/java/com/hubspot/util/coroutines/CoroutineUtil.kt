package com.hubspot.util.coroutines

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.test.TestSupport
import kotlinx.coroutines.delay

/**
 * Backoff mechanism with Exponential Backoff
 *
 * @param times Maximum number of attempts (only one while running tests)
 * @param initialDelay first delay duration in millis
 * @param maxDelay set maximum delay in millis
 * @param factor factor by which the delay grows after each failed attempt
 * @param block suspending code block that can throw exception and therefore needs a retry.
 */
suspend fun <T> retry(
    times: Int = 5,
    initialDelay: Long = 100L,
    maxDelay: Long = 1000L,
    factor: Double = 2.0,
    block: suspend () -> T
): T {
    // Under tests only one attempt runs, with no delay.
    val retries = if (TestSupport.isRunningTests()) 1 else times
    var currentDelay = initialDelay
    // Attempts before the last one log and swallow exceptions; times of 1 or less skips this loop.
    repeat(retries - 1) {
        try {
            return block()
        } catch (e: Exception) {
            Logger.logException(e, From.INFRASTRUCTURE, "retry Exception")
        }
        delay(currentDelay)
        // With the defaults, waits are 100, 200, 400 and 800 ms, never above 1000.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    // Exceptions from this final attempt reach the caller.
    return block() // last attempt
}
