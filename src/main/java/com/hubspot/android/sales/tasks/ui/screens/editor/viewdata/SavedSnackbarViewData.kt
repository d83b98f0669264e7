/*
 * Carries whether a saved task is new, plus the id and source that TaskCreateSnackbarAction also
 * takes.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.viewdata

import com.hubspot.android.sales.tasks.integration.TasksFeature

data class SavedSnackbarViewData(
    val isNewTask: Boolean,
    val taskId: Long,
    val source : TasksFeature.TaskOverlaySource
)
