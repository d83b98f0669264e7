/*
 * Turns a TaskStatusChangeErrorType into a short ToastSnackBar shown inside the given container. A
 * missing permission gets a warning toast with a title and subtitle. A generic error gets an error
 * toast with only a title, picked from the status the error carries.
 */
package com.hubspot.android.sales.tasks.util.ui.statuschange

import android.content.Context
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.uicomponents.toast.ToastSnackBar
import javax.inject.Inject

class TaskStatusChangeErrorSnackbarUtilView @Inject constructor() {

    fun showTaskStatusChangeError(
        context: Context,
        snackbarContainer: ViewGroup,
        data: TaskStatusChangeErrorType
    ) {
        // NoPermission and GenericError are handled; any other subtype shows nothing.
        when (data) {
            is TaskStatusChangeErrorType.NoPermission -> showPermissionError(
                context = context,
                snackbarContainer = snackbarContainer
            )

            is TaskStatusChangeErrorType.GenericError -> showGenericError(
                context = context,
                snackbarContainer = snackbarContainer,
                status = data.status
            )

            else -> Unit
        }
    }

    private fun showPermissionError(
        context: Context,
        snackbarContainer: ViewGroup
    ) {
        // Both strings come from the calling context, so they follow its resources and locale.
        val title = context.getString(R.string.sales_tasks_index_status_errors_noPermission_title)
        val body = context.getString(R.string.sales_tasks_index_status_errors_noPermission_subtitle)

        ToastSnackBar.make(
            snackbarContainer,
            ToastSnackBar.ToastSnackBarConfig.WarningToast(
                title = title,
                subtitle = body,
                duration = Snackbar.LENGTH_SHORT
            )
        ).show()
    }

    private fun showGenericError(
        context: Context,
        snackbarContainer: ViewGroup,
        status: TaskStatus
    ) {
        // Only COMPLETED picks the complete-error string; every other TaskStatus value falls back
        // to the notComplete string.
        val errorTitle = when (status) {
            TaskStatus.COMPLETED -> R.string.sales_tasks_index_status_complete_error
            else -> R.string.sales_tasks_index_status_notComplete_error
        }

        val title = context.getString(errorTitle)

        // Unlike the permission warning, this toast has a null subtitle; both toasts use
        // Snackbar.LENGTH_SHORT.
        ToastSnackBar.make(
            snackbarContainer,
            ToastSnackBar.ToastSnackBarConfig.ErrorToast(
                title = title,
                subtitle = null,
                duration = Snackbar.LENGTH_SHORT
            )
        ).show()
    }
}
