/*
 * Outcome of a changelog refresh: finished, or stopped because too many pages remained.
 */
package com.hubspot.android.crm.repositories.cache.refreshing

sealed class RefreshResult {
    object Completed : RefreshResult()

    object TooManyUpdatesToProcess : RefreshResult()
}
