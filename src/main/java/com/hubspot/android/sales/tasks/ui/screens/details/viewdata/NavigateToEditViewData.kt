/*
 * Holds the task id and overlay source needed to navigate to task editing.
 */
package com.hubspot.android.sales.tasks.ui.screens.details.viewdata

import com.hubspot.android.sales.tasks.integration.TasksFeature

data class NavigateToEditViewData(
    val taskId: Long,
    val source: TasksFeature.TaskOverlaySource
)
