/*
 * Represents a CRM record that an engagement can be linked to, as a closed set of four kinds. Each
 * subclass carries the record's id and name, and each derives data from its own kind.
 */
package com.hubspot.android.crm.engagements

import com.hubspot.android.crm.models.CrmItemType

sealed class AssociationData {
    abstract val crmObjectId: Long
    abstract val name: String
    /**
     * Holds the crmObjectTypeId of the matching CrmItemType, which is fixed by the subclass rather
     * than passed in.
     */
    abstract val data: String

    class ContactAssociation(override val crmObjectId: Long, override val name: String) : AssociationData() {
        override val data = CrmItemType.CONTACT.crmObjectTypeId
    }

    class CompanyAssociation(override val crmObjectId: Long, override val name: String) : AssociationData() {
        override val data = CrmItemType.COMPANY.crmObjectTypeId
    }

    class DealAssociation(override val crmObjectId: Long, override val name: String) : AssociationData() {
        override val data = CrmItemType.DEAL.crmObjectTypeId
    }

    class TicketAssociation(override val crmObjectId: Long, override val name: String) : AssociationData() {
        override val data = CrmItemType.TICKET.crmObjectTypeId
    }
}
