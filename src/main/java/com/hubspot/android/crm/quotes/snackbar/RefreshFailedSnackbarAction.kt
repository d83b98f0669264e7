/*
 * Describes an error toast for a failed refresh, taking its title from resources once at
 * construction and tracking clicks as OTHER.
 */
package com.hubspot.android.crm.quotes.snackbar

import android.content.Context

import com.hubspot.android.crm.quotes.R
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar

class RefreshFailedSnackbarAction(context: Context) : SnackbarAction {
    private val title = context.getString(R.string.crm_quotes_snackbar_refreshFailed)
    /**
     * Rebuilt on each read from the stored title.
     */
    override val config get() = ToastSnackBar.ToastSnackBarConfig.ErrorToast(title)

    override val trackingEnum get() = TrackingEvents.SnackbarActionClicked.TypeEnum.OTHER
}
