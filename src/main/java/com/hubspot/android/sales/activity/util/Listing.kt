package com.hubspot.android.sales.activity.util

import androidx.paging.PagedList

/**
 * Data class for exposing a paged list and its network state.
 *
 * See [io.reactivex.Observable] and [PagedList] for further details.
 */
data class Listing<T : Any>(
    val pagedList: io.reactivex.Observable<PagedList<T>>,
    val networkState: io.reactivex.Observable<NetworkState>
)
