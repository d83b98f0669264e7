/*
 * Sealed set of cache states; only Error carries data, the exception that caused it.
 */
package com.hubspot.android.crm.repositories

sealed class CacheStatus {
    object Unknown: CacheStatus()
    object Building: CacheStatus()
    object Complete: CacheStatus()
    class Error(val exception: Exception): CacheStatus()
    object Refreshing: CacheStatus()
}
