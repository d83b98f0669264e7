/*
 * Builds a success toast config announcing that a CRM object was updated. The message is chosen by
 * object type id, falls back to a custom message for other ids, and is resolved once at
 * construction.
 */
package com.hubspot.android.crm.core.snackbar

import android.content.Context
import com.hubspot.android.crm.R
import com.hubspot.android.crm.models.CrmItemType.COMPANY
import com.hubspot.android.crm.models.CrmItemType.CONTACT
import com.hubspot.android.crm.models.CrmItemType.DEAL
import com.hubspot.android.crm.models.CrmItemType.TICKET
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar.ToastSnackBarConfig

class CrmObjectUpdatedSnackbarAction(
    context: Context,
    crmObjectTypeId: String,
) : SnackbarAction {

    /**
     * The match is an exact string comparison against each built-in type's crmObjectTypeId. Any
     * other id, including a custom object id, takes the else branch.
     */
    private val title = when (crmObjectTypeId) {
        CONTACT.crmObjectTypeId -> R.string.crm_core_contacts_updated
        COMPANY.crmObjectTypeId -> R.string.crm_core_companies_updated
        DEAL.crmObjectTypeId -> R.string.crm_core_deals_updated
        TICKET.crmObjectTypeId -> R.string.crm_core_tickets_updated
        else -> R.string.crm_core_custom_updated
    }.let { context.getString(it) }

    /**
     * A new config is created on each read, and every one carries the same title.
     */
    override val config: ToastSnackBarConfig.SuccessToast get() = ToastSnackBarConfig.SuccessToast(title)
}
