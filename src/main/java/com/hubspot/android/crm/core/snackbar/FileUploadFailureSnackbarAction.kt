/*
 * Builds an error toast config with a fixed attachment upload failure message, resolved once at
 * construction. Clicks are reported with the OTHER tracking type.
 */
package com.hubspot.android.crm.core.snackbar

import android.content.Context
import com.hubspot.android.crm.R
import com.hubspot.android.events.TrackingEvents.SnackbarActionClicked.TypeEnum
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar.ToastSnackBarConfig

class FileUploadFailureSnackbarAction(
    context: Context,
) : SnackbarAction {
    private val title = context.getString(R.string.crm_core_attachments_failureTitle)

    /**
     * A new config is created on each read, and every one shares the same title.
     */
    override val config: ToastSnackBarConfig.ErrorToast get() = ToastSnackBarConfig.ErrorToast(title)

    override val trackingEnum: TypeEnum
        get() = TypeEnum.OTHER
}
