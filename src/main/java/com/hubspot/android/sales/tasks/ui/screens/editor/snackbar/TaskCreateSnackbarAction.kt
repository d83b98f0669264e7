/*
 * Builds the snackbar action for a newly created task: a success toast with a view button, a
 * tracking type, and an intent that opens that task's details. The title and button strings are
 * read from the context once, at construction. The config and trackingEnum getters build their
 * values again on each read. The intent launches a wrapper activity and names, by class, the
 * bottom-sheet fragment it should attach.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.snackbar

import android.content.Context
import android.content.Intent
import com.hubspot.android.architecture.simple.SimpleBottomSheetWrapperActivity
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.model.TaskDetailsData
import com.hubspot.android.sales.tasks.ui.screens.details.TaskDetailsBottomSheet
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.withParams

class TaskCreateSnackbarAction(context: Context, taskId: Long, source: TasksFeature.TaskOverlaySource) : SnackbarAction {
    private val title = context.getString(R.string.sales_tasks_editor_snackbar_taskCreated)
    private val actionButton = context.getString(R.string.common_ui_common_view)
    override val config get() = ToastSnackBar.ToastSnackBarConfig.SuccessToast(title, actionButton = actionButton)
    override val trackingEnum get() = TrackingEvents.SnackbarActionClicked.TypeEnum.TASK_CREATE
    /**
     * Built once per instance, so the task id and source stay fixed. The task details reach the
     * sheet through withParams, and FLAG_ACTIVITY_NO_ANIMATION turns off the transition animation
     * when the activity opens.
     */
    override val intent = Intent(context, SimpleBottomSheetWrapperActivity::class.java)
        .putExtra(
            "fragment_class_name_to_attach",
            TaskDetailsBottomSheet::class.java.name
        )
        .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        .withParams(
            TaskDetailsBottomSheet.TaskDetailsBottomSheetParams(
                TaskDetailsData(
                    taskId = taskId,
                    source = source
                )
            )
        )
}
