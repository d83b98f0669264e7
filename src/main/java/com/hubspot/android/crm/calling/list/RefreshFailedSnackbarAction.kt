/*
 * Supplies a snackbar action whose config is an error toast titled with the list_error string.
 */
package com.hubspot.android.crm.calling.list

import android.content.Context

import com.hubspot.android.crm.calling.R
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar

class RefreshFailedSnackbarAction(context: Context) : SnackbarAction {
    private val title = context.getString(R.string.list_error)
    /**
     * Builds a new config on each read, from a title fetched once at construction.
     */
    override val config get() = ToastSnackBar.ToastSnackBarConfig.ErrorToast(title)
}
