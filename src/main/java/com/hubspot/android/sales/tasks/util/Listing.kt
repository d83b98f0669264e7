package com.hubspot.android.sales.tasks.util

import androidx.paging.PagedList
import com.hubspot.android.sales.tasks.data.repository.TaskBoundaryCallback
import com.hubspot.android.sales.tasks.domain.model.Task
import io.reactivex.Observable

/**
 * Data class that is necessary for a UI to show a listing and interact w/ the rest of the system
 */
data class Listing(
    // the stream of paged lists for the UI to observe
    val pagedList: Observable<PagedList<Task>>,
    val boundaryCallback: TaskBoundaryCallback
)
