/*
 * Closed set of screen states: loading (first page or next page), an error with its throwable,
 * empty results, empty search, or a paged task list.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.index.viewdata

import androidx.paging.PagedList

import com.hubspot.android.sales.tasks.domain.model.Task

sealed class ViewState {
    object Loading : ViewState()
    object LoadingPagination : ViewState()
    data class Error(val throwable: Throwable) : ViewState()
    object Empty : ViewState()
    object EmptySearch : ViewState()
    data class TaskList(val tasks: PagedList<Task>) : ViewState()
}
