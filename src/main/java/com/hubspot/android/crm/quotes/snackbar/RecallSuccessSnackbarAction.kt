/*
 * Describes a success toast whose title and subtitle are both read from resources once, at
 * construction.
 */
package com.hubspot.android.crm.quotes.snackbar

import android.content.Context

import com.hubspot.android.crm.quotes.R
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar

class RecallSuccessSnackbarAction(context: Context) : SnackbarAction {
    private val title = context.getString(R.string.crm_quotes_snackbar_recalled_title)
    private val subtitle = context.getString(R.string.crm_quotes_snackbar_recalled_subtitle)
    /**
     * Passes the subtitle as well as the title, and a new SuccessToast is built on each read.
     */
    override val config get() = ToastSnackBar.ToastSnackBarConfig.SuccessToast(title, subtitle)

    override val trackingEnum get() = TrackingEvents.SnackbarActionClicked.TypeEnum.OTHER
}
