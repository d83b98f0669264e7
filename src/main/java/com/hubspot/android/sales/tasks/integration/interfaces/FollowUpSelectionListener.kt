/*
 * Callback that receives the chosen due date and optional reminder together as one TaskDateInfo.
 */
package com.hubspot.android.sales.tasks.integration.interfaces

import com.hubspot.android.sales.tasks.integration.model.TaskDateInfo

interface FollowUpSelectionListener {
    fun onDateSelected(taskDateInfo: TaskDateInfo)
}
