/*
 * A snackbar action whose config is an error toast showing the given title, and a new config is
 * built on every read.
 */
package com.hubspot.android.crm.core

import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar

class DeleteObjectFailedSnackbarAction(val title: String) : SnackbarAction {

    override val config: ToastSnackBar.ToastSnackBarConfig
        get() = ToastSnackBar.ToastSnackBarConfig.ErrorToast(title)
}
