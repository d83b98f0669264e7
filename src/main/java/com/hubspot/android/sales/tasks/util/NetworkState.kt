/*
 * Load states come in pairs, one for a first load and one for pagination, so the UI can tell them
 * apart. Error variants carry the throwable, and empty results are split into plain and search
 * cases.
 */
package com.hubspot.android.sales.tasks.util

/**
 * Sealed class representing the state of a network load
 */
sealed class NetworkState {

    object Initial : NetworkState()
    object FetchingPagination : NetworkState()
    object Fetching : NetworkState()
    data class Error(val throwable: Throwable) : NetworkState()
    data class ErrorPagination(val throwable: Throwable) : NetworkState()
    object SuccessEmpty: NetworkState()
    object SuccessEmptySearch: NetworkState()
    object SuccessData: NetworkState()
    object SuccessPagination: NetworkState()
}
