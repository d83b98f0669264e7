/*
 * Dialog errors held as string resource ids, where message is required and title optional;
 * ErrorFetchingQueues leaves its title null.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.main.viewdata

import com.hubspot.android.sales.tasks.R

sealed class TaskListDialogError(val title: Int? = null, val message: Int) {
    object QueueNotFound : TaskListDialogError(
        R.string.sales_tasks_index_deepLinkQueueError_deleted_title,
        R.string.sales_tasks_index_deepLinkQueueError_deleted_message
    )

    object ErrorFetchingQueues : TaskListDialogError(
        message = R.string.sales_tasks_index_deepLinkQueueError_apiError_message
    )
}
