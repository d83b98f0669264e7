/*
 * Parcelable data needed to open one task, with the overlay source; recordId is optional and
 * isEditable defaults to true.
 */
package com.hubspot.android.sales.tasks.integration.model

import android.os.Parcelable
import com.hubspot.android.sales.tasks.integration.TasksFeature
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskDetailsData(
    val taskId: Long,
    val recordId: Long? = null,
    val isEditable: Boolean = true,
    val source: TasksFeature.TaskOverlaySource
) : Parcelable
