/*
 * Describes one state of a retried call: its value, a timed or manual retry, or an unhandled
 * error.
 */
package com.hubspot.android.crm.repositories.connection

sealed class Status<out T> {
    data class Success<out T>(val value: T) : Status<T>()
    data class Retry(val attempt: Int, val seconds: Long) : Status<Nothing>()
    object ManualRetry : Status<Nothing>()
    data class Error(val error: Throwable) : Status<Nothing>()
}
