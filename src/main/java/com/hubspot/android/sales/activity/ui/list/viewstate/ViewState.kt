/*
 * Lists the states the list screen can show; only Error and ActivityList carry data, a throwable
 * and a paged list of bundles.
 */
package com.hubspot.android.sales.activity.ui.list.viewstate

import androidx.paging.PagedList

import com.hubspot.android.sales.activity.ui.model.ActivityBundle

sealed class ViewState {
    object Loading : ViewState()
    object LoadingPagination : ViewState()
    data class Error(val error: Throwable) : ViewState()
    object EmptyState : ViewState()
    data class ActivityList(val activities: PagedList<ActivityBundle>) : ViewState()
}
