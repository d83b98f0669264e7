/*
 * Reports whether a task status change succeeded, along with the status involved.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.viewdata

import com.hubspot.android.sales.tasks.domain.model.TaskStatus

data class TaskStatusChangeViewData(val success: Boolean, val status : TaskStatus)
