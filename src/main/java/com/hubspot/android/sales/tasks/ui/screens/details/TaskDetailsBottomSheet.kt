/*
 * Shows task details as a full-screen snapping bottom sheet whose content is a TaskDetailsFragment
 * built from this sheet's own params.
 */
package com.hubspot.android.sales.tasks.ui.screens.details

import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.integration.model.TaskDetailsData
import com.hubspot.android.sales.tasks.ui.screens.details.model.TaskDetailsTrackingData
import com.hubspot.uicomponents.bottomsheet.FullscreenSnapBottomSheetDialogFragment
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import kotlinx.parcelize.Parcelize

class TaskDetailsBottomSheet : FullscreenSnapBottomSheetDialogFragment() {

    /**
     * Resolved once on first use, then reused by every later read of contentFragment.
     */
    private val fragmentParams by lazy { getParams<TaskDetailsBottomSheetParams>() }

    /**
     * A getter, not a stored value: each read creates a new TaskDetailsFragment from the source,
     * task id, record id, editable flag and tracking data.
     */
    override val contentFragment: TaskDetailsFragment get() {
        return TaskDetailsFragment.createInstance(
            TaskDetailsFragment.TaskDetailsFragmentParams(
                fragmentParams.data.source,
                fragmentParams.data.taskId,
                fragmentParams.data.recordId,
                fragmentParams.data.isEditable,
                fragmentParams.taskListTrackingData
            )
        )
    }

    /**
     * The title is empty, and the action button shows the edit label but is always disabled.
     */
    override val title get() = ""

    override val isActionEnabled: Boolean get() {
        return false
    }

    override val actionText: String get() {
        return getString(R.string.sales_tasks_actions_edit)
    }

    /**
     * Tracking data is optional and defaults to null, which is passed straight through to the
     * content fragment.
     */
    @Parcelize
    data class TaskDetailsBottomSheetParams(
        val data: TaskDetailsData,
        val taskListTrackingData: TaskDetailsTrackingData? = null
    ) : FragmentParams
}
