/*
 * Maps one network state, together with the optional paged list, to a screen ViewState. Fetching
 * states become Loading or LoadingPagination. Error states become Error, and an empty success
 * becomes Error holding EmptyResponseException.
 */
package com.hubspot.android.sales.activity.ui.activity

import androidx.paging.PagedList
import com.hubspot.android.sales.activity.ui.model.activity.FeedActivity
import com.hubspot.android.sales.activity.util.NetworkState
import com.hubspot.util.optional.OptionalRecord
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException

class ActivityViewStateMapper @Inject constructor() {
    fun mapViewState(
        networkState: NetworkState,
        activities: OptionalRecord<PagedList<FeedActivity>>
    ): ViewState {
        return when {
            networkState == NetworkState.Initial -> ViewState.Loading
            networkState == NetworkState.Fetching -> ViewState.Loading
            networkState == NetworkState.FetchingPagination -> ViewState.LoadingPagination
            networkState is NetworkState.Error -> ViewState.Error(networkState.error)
            networkState is NetworkState.ErrorPagination -> ViewState.Error(networkState.error)
            networkState is NetworkState.SuccessEmpty -> ViewState.Error(EmptyResponseException())
            networkState == NetworkState.SuccessData -> {
                // A data success with no list yet, or with an empty one, stays Loading until a
                // non-empty list arrives with it.
                if (activities is OptionalRecord.Found && !activities.value.isEmpty()) {
                    ViewState.ActivityList(activities.value)
                } else {
                    ViewState.Loading
                }
            }
            networkState == NetworkState.SuccessPagination -> {
                // This branch requires a Found record; the cast throws ClassCastException for
                // NotFound.
                ViewState.ActivityList((activities as OptionalRecord.Found).value)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
