/*
 * Combines the current NetworkState with the loaded paged tasks into one ViewState for the task
 * list screen. Because when is the returned expression and has no else, every NetworkState case
 * must be handled here.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.index.viewdata

import androidx.paging.PagedList

import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.util.NetworkState

import javax.inject.Inject

class TaskViewStateMapper @Inject constructor() {

    fun mapViewState(networkState: NetworkState, tasks: PagedList<Task>): ViewState {
        return when (networkState) {
            NetworkState.Initial,
            NetworkState.Fetching -> ViewState.Loading
            NetworkState.FetchingPagination -> ViewState.LoadingPagination
            is NetworkState.Error -> ViewState.Error(networkState.throwable)
            is NetworkState.ErrorPagination -> ViewState.Error(networkState.throwable)
            // Even after SuccessEmpty, a non-empty paged list still shows as TaskList. The list's
            // contents decide, not only the state.
            NetworkState.SuccessEmpty -> if (tasks.isEmpty()) ViewState.Empty else ViewState.TaskList(tasks)
            NetworkState.SuccessEmptySearch -> ViewState.EmptySearch
            NetworkState.SuccessData,
            NetworkState.SuccessPagination -> if (tasks.isEmpty()) ViewState.Empty else ViewState.TaskList(tasks)
        }
    }
}
