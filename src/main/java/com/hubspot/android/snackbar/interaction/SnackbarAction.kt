/*
 * Defines a snackbar action's toast configuration, plus an optional intent and tracking type that
 * default to null unless an implementation overrides them.
 */
package com.hubspot.android.snackbar.interaction

import android.content.Intent
import com.hubspot.android.events.TrackingEvents
import com.hubspot.uicomponents.toast.ToastSnackBar

interface SnackbarAction {
    val config: ToastSnackBar.ToastSnackBarConfig
    val intent: Intent?
        get() = null

    val trackingEnum: TrackingEvents.SnackbarActionClicked.TypeEnum?
        get() = null
}
