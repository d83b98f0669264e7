/*
 * Combines the CRM record and display contracts and derives the item type from the concrete class.
 * Any implementation other than Contact, Company, Deal or Ticket gets null.
 */
package com.hubspot.android.crm.models

import com.hubspot.android.crm.models.company.Company
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.android.crm.models.ticket.Ticket

interface HubSpotCrmObject : BaseCrmObject, DisplayableObject {
  val crmItemType: CrmItemType?
    get() = when (this) {
      is Contact -> CrmItemType.CONTACT
      is Company -> CrmItemType.COMPANY
      is Deal -> CrmItemType.DEAL
      is Ticket -> CrmItemType.TICKET
      else -> null
    }

}
