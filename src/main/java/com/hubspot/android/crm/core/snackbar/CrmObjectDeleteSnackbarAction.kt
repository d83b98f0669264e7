/*
 * Builds a success toast config announcing that a CRM object was deleted. The message is chosen by
 * object type id and resolved to a string once, at construction.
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

class CrmObjectDeleteSnackbarAction(
    context: Context,
    crmObjectTypeId: String,
) : SnackbarAction {

    /**
     * Ids that match none of the four built-in types, including custom object ids, fall back to
     * the generic custom message.
     */
    private val title = when (crmObjectTypeId) {
        CONTACT.crmObjectTypeId -> R.string.crm_core_contacts_deleted
        COMPANY.crmObjectTypeId -> R.string.crm_core_companies_deleted
        DEAL.crmObjectTypeId -> R.string.crm_core_deals_deleted
        TICKET.crmObjectTypeId -> R.string.crm_core_tickets_deleted
        else -> R.string.crm_core_custom_deleted
    }.let { context.getString(it) }

    /**
     * Each read builds a new config, but the title string is the one fixed at construction.
     */
    override val config: ToastSnackBarConfig.SuccessToast get() = ToastSnackBarConfig.SuccessToast(title)
}
