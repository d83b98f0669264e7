/*
 * Shows a success snackbar for a newly created contact. The title and button text are read from
 * resources once, when the object is built. The action intent comes from
 * crmNavigator.getCrmBusinessCardScanner(true), and taps are tracked as OTHER.
 */
package com.hubspot.android.crm.contacts.scanner

import android.content.Context
import android.content.Intent

import com.hubspot.android.crm.contacts.R
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar

class ContactCreatedSnackbarAction(context: Context, crmNavigator: CrmNavigator) : SnackbarAction {

    private val title = context.getString(R.string.crm_contacts_created)
    private val actionButton = context.getString(R.string.crm_core_scanAnotherCard)
    /**
     * The intent is built once in the constructor and reused on every read.
     */
    override val intent: Intent = crmNavigator.getCrmBusinessCardScanner(true)
    override val config: ToastSnackBar.ToastSnackBarConfig.SuccessToast
        get() = ToastSnackBar.ToastSnackBarConfig.SuccessToast(title = title, actionButton = actionButton)
    override val trackingEnum: TrackingEvents.SnackbarActionClicked.TypeEnum
        get() = TrackingEvents.SnackbarActionClicked.TypeEnum.OTHER
}
