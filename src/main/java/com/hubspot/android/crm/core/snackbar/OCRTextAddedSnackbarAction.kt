/*
 * Builds a success toast config saying that image text was added, with an undo button label. It
 * keeps the editor text passed in as oldText, and clicks are reported with the OTHER tracking
 * type.
 */
package com.hubspot.android.crm.core.snackbar

import android.content.Context
import android.text.Editable
import com.hubspot.android.crm.R
import com.hubspot.android.events.TrackingEvents.SnackbarActionClicked.TypeEnum
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar.ToastSnackBarConfig

/**
 * oldText is a public property, so code that handles this action can read the Editable it was
 * given.
 */
class OCRTextAddedSnackbarAction(
    context: Context,
    val oldText: Editable
) : SnackbarAction {

    private val title = context.getString(R.string.crm_core_engagements_imageTextAdded)
    private val actionButton = context.getString(R.string.crm_core_actions_undo)

    /**
     * Both strings are resolved once at construction, and the undo label is passed as the toast's
     * action button.
     */
    override val config: ToastSnackBarConfig.SuccessToast get() =
        ToastSnackBarConfig.SuccessToast(title, actionButton = actionButton)

    override val trackingEnum: TypeEnum
        get() = TypeEnum.OTHER
}
