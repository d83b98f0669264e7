/*
 * Pairs a task UI model with the overlay source for a follow-up action.
 */
package com.hubspot.android.sales.tasks.ui.screens.details.viewdata

import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.ui.model.TaskUiModel

data class TaskFollowUpViewData(
    val task: TaskUiModel,
    val source: TasksFeature.TaskOverlaySource
)
