/*
 * Supplies the success toast shown after an email is sent. Its title is read from string resources
 * once, when the action is built.
 */
package com.hubspot.android.email.ui.compose

import android.content.Context
import com.hubspot.android.email.R
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar

class EmailSentSnackbarAction(
    context: Context,
) : SnackbarAction {

    private val title: String = context.getString(R.string.sales_email_sent)

    /**
     * Each read of this property builds a new config, and every one shares the same title.
     */
    override val config: ToastSnackBar.ToastSnackBarConfig.SuccessToast
        get() = ToastSnackBar.ToastSnackBarConfig.SuccessToast(
            title = title,
        )
}
