/*
 * Describes the success snackbar shown once an outcome is logged: a title, a view button and the
 * intent passed in, with clicks tracked under the OTHER type.
 */
package com.hubspot.android.crm.calloutcome

import android.content.Context
import android.content.Intent
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar

class CallOutcomeSnackbarAction(context: Context, override val intent: Intent): SnackbarAction {

    /**
     * Both strings are resolved once, when the action is built.
     */
    private val title = context.getString(R.string.crm_outcome_logged)
    private val actionButton = context.getString(R.string.common_ui_common_view)

    override val config = ToastSnackBar.ToastSnackBarConfig.SuccessToast(title, actionButton = actionButton)
    override val trackingEnum: TrackingEvents.SnackbarActionClicked.TypeEnum = TrackingEvents.SnackbarActionClicked.TypeEnum.OTHER
}
