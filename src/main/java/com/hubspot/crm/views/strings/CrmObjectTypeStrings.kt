/*
 * Picks localized text for delete prompts, delete errors and about headings by matching a CRM
 * object type id against the contact, company, deal and ticket ids of CrmItemType. Any other id,
 * such as a custom object's, falls through to the custom variant of each string.
 */
package com.hubspot.crm.views.strings

import android.content.Context
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.views.LocalizedStrings
import com.hubspot.android.crm.views.R

object CrmObjectTypeStrings {
    /**
     * Resolves the resource id first and calls getString once, so the context is used only for the
     * final lookup.
     */
    fun confirmDelete(context: Context, crmObjectTypeId: String) : String {
        return context.getString(when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> R.string.crm_core_deleteDialog_contact
            CrmItemType.COMPANY.crmObjectTypeId -> R.string.crm_core_deleteDialog_company
            CrmItemType.DEAL.crmObjectTypeId -> R.string.crm_core_deleteDialog_deal
            CrmItemType.TICKET.crmObjectTypeId -> R.string.crm_core_deleteDialog_ticket
            else -> R.string.crm_core_deleteDialog_custom
        })
    }

    /**
     * Same four-way match as confirmDelete, but it picks the error shown when deleting fails, with
     * the custom-object error for any other id.
     */
    fun deleteObjectError(context: Context, crmObjectTypeId: String) : String {
        return context.getString(when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> R.string.crm_core_delete_deleteContactError
            CrmItemType.COMPANY.crmObjectTypeId -> R.string.crm_core_delete_deleteCompanyError
            CrmItemType.DEAL.crmObjectTypeId -> R.string.crm_core_delete_deleteDealError
            CrmItemType.TICKET.crmObjectTypeId -> R.string.crm_core_delete_deleteTicketError
            else -> R.string.crm_core_delete_deleteCustomObjectError
        })
    }

    /**
     * objectTypeName is read only in the fallback branch, where it fills the custom-object
     * template; for the four standard types it is ignored.
     */
    fun aboutThisObject(context: Context, objectTypeName: String, crmObjectTypeId: String) : String {
        return when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> context.getString(R.string.crm_views_about_aboutThisContact)
            CrmItemType.COMPANY.crmObjectTypeId -> context.getString(R.string.crm_views_about_aboutThisCompany)
            CrmItemType.DEAL.crmObjectTypeId -> context.getString(R.string.crm_views_about_aboutThisDeal)
            CrmItemType.TICKET.crmObjectTypeId -> context.getString(R.string.crm_views_about_aboutThisTicket)
            else -> LocalizedStrings.Crm.Views.About.aboutThisCustomObject(objectTypeName)
        }
    }
}
