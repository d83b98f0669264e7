/*
 * Describes a snackbar that shows a loading toast while contacts import. Its title carries the
 * import count and its subtitle is a fixed progress string, and clicks are tracked as OTHER.
 */
package com.hubspot.android.crm.contactimport.importer

import android.content.Context
import com.hubspot.android.crm.contactimport.LocalizedStrings
import com.hubspot.android.crm.contactimport.R
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar

class ContactImportSnackbarAction(context: Context, importCount: Int) : SnackbarAction {
    private val title =
        LocalizedStrings.Crm.ContactImport.importing(importCount.toString())
    private val subtitle = context.getString(R.string.crm_contactImport_importingProgress)

    /**
     * Title and subtitle are computed once at construction, but each read of config builds a new
     * LoadingToast.
     */
    override val config: ToastSnackBar.ToastSnackBarConfig.LoadingToast
        get() = ToastSnackBar.ToastSnackBarConfig.LoadingToast(
            title = title,
            subtitle = subtitle
        )

    override val trackingEnum: TrackingEvents.SnackbarActionClicked.TypeEnum
        get() = TrackingEvents.SnackbarActionClicked.TypeEnum.OTHER
}
