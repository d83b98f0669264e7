/*
 * Describes the success snackbar shown after a contact is created: a created message, a view
 * button, and an intent that opens the new contact's CRM record. The title, button text and intent
 * are resolved once at construction, while config and trackingEnum build their values on each
 * read.
 */
package com.hubspot.android.crm.contacts.create

import android.content.Context
import android.content.Intent

import com.hubspot.android.crm.contacts.R
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar

class ContactCreatedSnackbarAction(
    context: Context,
    crmNavigator: CrmNavigator,
    crmObjectId: Long,
) : SnackbarAction {
    private val title = context.getString(R.string.crm_contacts_created)
    private val actionButton = context.getString(R.string.common_ui_common_view)
    /**
     * The contact object type id makes the record intent target a contact rather than another CRM
     * type.
     */
    override val intent = crmNavigator.getCrmRecordIntent(
        crmObjectId = crmObjectId,
        crmObjectTypeId = CrmItemType.CONTACT.crmObjectTypeId,
    )

    override val config: ToastSnackBar.ToastSnackBarConfig.SuccessToast get() =
        ToastSnackBar.ToastSnackBarConfig.SuccessToast(title, actionButton = actionButton)

    override val trackingEnum: TrackingEvents.SnackbarActionClicked.TypeEnum get() =
        TrackingEvents.SnackbarActionClicked.TypeEnum.CONTACT_CREATE
}
