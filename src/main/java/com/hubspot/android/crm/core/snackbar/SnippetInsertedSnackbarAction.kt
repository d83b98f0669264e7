/*
 * Builds the success snackbar shown after a snippet is inserted, with an undo action button, and
 * tracks its clicks under the OTHER type.
 */
package com.hubspot.android.crm.core.snackbar

import android.content.Context
import android.text.Editable
import com.hubspot.android.crm.R
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar.ToastSnackBarConfig

class SnippetInsertedSnackbarAction(
    context: Context,
    val oldText: Editable
) : SnackbarAction {

    /**
     * The getter builds a new config on each read and runs only after construction, so it can read
     * title and actionButton even though they are declared below it.
     */
    override val config: ToastSnackBarConfig.SuccessToast
            get() = ToastSnackBarConfig.SuccessToast(
                title = title,
                actionButton = actionButton
            )

    override val trackingEnum: TrackingEvents.SnackbarActionClicked.TypeEnum
            get() = TrackingEvents.SnackbarActionClicked.TypeEnum.OTHER

    private val title = context.getString(R.string.crm_core_engagements_snippetInserted)
    private val actionButton = context.getString(R.string.crm_core_actions_undo)
}
