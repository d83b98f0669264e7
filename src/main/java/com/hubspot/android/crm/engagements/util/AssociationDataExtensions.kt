/*
 * Produces display text and an icon for an association. A non-empty stored name is returned as it
 * is. Otherwise both functions compare data against the contact, company, deal and ticket type ids
 * and pick the matching string or drawable resource. Any other id gets a generic object entry.
 */
package com.hubspot.android.crm.engagements.util

import android.content.Context
import com.hubspot.android.crm.engagements.AssociationData
import com.hubspot.android.crm.engagements.R
import com.hubspot.android.crm.models.CrmItemType

fun AssociationData.createName(context: Context): String {
    if (name.isNotEmpty()) {
        return name
    }
    // Reached only when name is empty. The string resource is resolved through the given context,
    // so the text follows that context's locale.
    return context.getString(
        when (data) {
            CrmItemType.CONTACT.crmObjectTypeId ->
                R.string.crm_engagements_unnamedContact
            CrmItemType.COMPANY.crmObjectTypeId ->
                R.string.crm_engagements_unnamedCompany
            CrmItemType.DEAL.crmObjectTypeId ->
                R.string.crm_engagements_unnamedDeal
            CrmItemType.TICKET.crmObjectTypeId ->
                R.string.crm_engagements_unnamedTicket
            else -> R.string.crm_engagements_unnamedObject
        }
    )
}

/**
 * Same rule as createName; unknown type ids get the generic object icon.
 */
fun AssociationData.createResourceId(): Int {
    // Unlike createName, this ignores name and depends only on data.
    return when (data) {
        CrmItemType.CONTACT.crmObjectTypeId ->
            R.drawable.ic_chip_contact
        CrmItemType.COMPANY.crmObjectTypeId ->
            R.drawable.ic_chip_company
        CrmItemType.DEAL.crmObjectTypeId ->
            R.drawable.ic_chip_deal
        CrmItemType.TICKET.crmObjectTypeId ->
            R.drawable.ic_chip_ticket
        else -> R.drawable.ic_cobject
    }
}
