/*
 * Builds the success toast offered after a CRM record is created, with a view button whose intent
 * opens that record. Texts and intent are resolved once at construction from the given context and
 * navigator; config and trackingEnum are recomputed on each read.
 */
package com.hubspot.android.crm.objectcreate

import android.content.Context
import android.content.Intent
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar

class ObjectCreatedSnackbarAction(
        context: Context,
        crmNavigator: CrmNavigator,
        crmObjectTypeId: String,
        crmObjectId: Long
) : SnackbarAction {

    private val title: String
    private val actionButton: String
    override val intent: Intent
    init {
        // Deals and tickets get their own title; every other type id, including custom objects,
        // gets the generic one.
        title = context.getString(
                when (crmObjectTypeId) {
                    CrmItemType.DEAL.crmObjectTypeId -> R.string.crm_objectcreate_dealCreated
                    CrmItemType.TICKET.crmObjectTypeId -> R.string.crm_objectcreate_ticketCreated
                    else -> R.string.crm_objectcreate_customCreated
                })
        actionButton = context.getString(R.string.common_ui_common_view)
        intent = crmNavigator.getCrmRecordIntent(crmObjectId, crmObjectTypeId)
    }

    override val config: ToastSnackBar.ToastSnackBarConfig.SuccessToast get() {
        return ToastSnackBar.ToastSnackBarConfig.SuccessToast(
                title,
                null,
                actionButton
        )
    }

    /**
     * Clicks are always tracked as OTHER, whatever the object type.
     */
    override val trackingEnum: TrackingEvents.SnackbarActionClicked.TypeEnum get() {
        return TrackingEvents.SnackbarActionClicked.TypeEnum.OTHER
    }
}
