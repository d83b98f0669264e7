package com.hubspot.android.sales.activity.util

/**
 * Sealed class describing the states the network can be in.
 * Can be one of the initial, fetching, success or error states.
 */
sealed class NetworkState {

    /**
     * Network is initializing a listing
     */
    object Initial : NetworkState()

    /**
     * Network has begun fetching paginated data.
     */
    object FetchingPagination : NetworkState()

    /**
     * Network is fetching new data.
     */
    object Fetching : NetworkState()

    /**
     * Network failed to fetch initial page.
     */
    data class Error(val error: Throwable) : NetworkState()

    /**
     * Network failed to fetch paginated data.
     */
    data class ErrorPagination(val error: Throwable) : NetworkState()

    /**
     * Network fetched an empty initial page of data.
     */
    object SuccessEmpty : NetworkState()

    /**
     * Network fetched initial page of data.
     */
    object SuccessData : NetworkState()

    /**
     * Network fetched paginated data.
     */
    object SuccessPagination : NetworkState()
}
