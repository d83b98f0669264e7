/*
 * Maps a cached CRM record to the CRM item type it belongs to, so callers can tell contacts,
 * companies, deals and tickets apart.
 */
package com.hubspot.android.crm.associations

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.persistence.contacts.CachedContactDao
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.tickets.CachedTicket

/**
 * A contact paired with its company also counts as a contact; any other DisplayableObject gives
 * null.
 */
internal fun DisplayableObject.toCrmItemType(): CrmItemType? = when (this) {
    is CachedContact, is CachedContactDao.CachedContactWithCompany -> CrmItemType.CONTACT
    is CachedCompany -> CrmItemType.COMPANY
    is CachedDeal -> CrmItemType.DEAL
    is CachedTicket -> CrmItemType.TICKET
    else -> null
}
