/*
 * Turns the network state and the optional paged list of bundles into one ViewState for the list
 * screen; the network state picks the branch, and the list is read only on success.
 */
package com.hubspot.android.sales.activity.ui.list.viewstate

import androidx.paging.PagedList

import com.hubspot.android.sales.activity.ui.model.ActivityBundle
import com.hubspot.android.sales.activity.util.NetworkState
import com.hubspot.util.optional.OptionalRecord

import javax.inject.Inject

class ActivityStreamViewStateMapper @Inject constructor() {

    fun mapViewState(networkState: NetworkState, activities: OptionalRecord<PagedList<ActivityBundle>>): ViewState =
        when (networkState) {
            NetworkState.Initial -> ViewState.Loading
            NetworkState.Fetching -> ViewState.Loading
            NetworkState.FetchingPagination -> ViewState.LoadingPagination
            is NetworkState.Error -> ViewState.Error(networkState.error)
            is NetworkState.ErrorPagination -> ViewState.Error(networkState.error)
            NetworkState.SuccessEmpty -> ViewState.EmptyState
            NetworkState.SuccessData -> {
                // A success whose record is missing or empty still shows Loading; only
                // SuccessEmpty produces the empty state.
                if(activities is OptionalRecord.Found && !activities.value.isEmpty()) {
                    ViewState.ActivityList(activities.value)
                } else {
                    ViewState.Loading
                }
            }
            // Requires a Found record here, or the cast throws.
            NetworkState.SuccessPagination -> ViewState.ActivityList((activities as OptionalRecord.Found).value)
        }
}
