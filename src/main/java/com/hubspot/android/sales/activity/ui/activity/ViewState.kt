/*
 * Closed set of screen states: an error carrying its cause, a paged list of activities, or one of
 * two argument-free loading markers.
 */
package com.hubspot.android.sales.activity.ui.activity

import androidx.paging.PagedList
import com.hubspot.android.sales.activity.ui.model.activity.FeedActivity

sealed class ViewState {
    data class Error(val error: Throwable) : ViewState()
    data class ActivityList(val activities: PagedList<FeedActivity>) : ViewState()
    object Loading : ViewState()
    object LoadingPagination : ViewState()
}
