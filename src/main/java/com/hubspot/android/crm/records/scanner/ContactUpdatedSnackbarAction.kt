/*
 * Defines the success snackbar for an updated contact. Its action intent opens the business card
 * scanner again, set to show the record when the scan completes. Clicks on it are tracked as
 * OTHER.
 */
package com.hubspot.android.crm.records.scanner

import android.content.Context
import android.content.Intent

import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.records.R
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar

internal class ContactUpdatedSnackbarAction(
    context: Context,
    crmNavigator: CrmNavigator
): SnackbarAction {

    /**
     * Both strings are resolved once, when the object is constructed, and then reused each time
     * the config getter builds a new SuccessToast.
     */
    private val title = context.getString(R.string.crm_core_contacts_updated)
    private val actionButton = context.getString(R.string.crm_core_scanAnotherCard)

    override val intent: Intent = crmNavigator.getCrmBusinessCardScanner(
        showRecordOnComplete = true
    )

    /**
     * This is a getter, so every read returns a fresh config object.
     */
    override val config: ToastSnackBar.ToastSnackBarConfig.SuccessToast
        get() = ToastSnackBar.ToastSnackBarConfig.SuccessToast(
            title,
            actionButton = actionButton
        )

    override val trackingEnum: TrackingEvents.SnackbarActionClicked.TypeEnum =
        TrackingEvents.SnackbarActionClicked.TypeEnum.OTHER
}
