/*
 * Holds the ids of records an engagement is linked to, grouped by kind, and can merge two such
 * sets or expose some of them as a map.
 */
package com.hubspot.android.crm.models.engagement

import com.hubspot.android.crm.models.CrmItemType
import java.io.Serializable

data class EngagementAssociation(
    val contactIds: List<Long> = listOf(),
    val companyIds: List<Long> = listOf(),
    val dealIds: List<Long> = listOf(),
    val ticketIds: List<Long> = listOf(),
    val ownerIds: List<Int> = listOf(),
    val workflowIds: List<Int> = listOf(),
): Serializable {
    fun appendAssociations(association: EngagementAssociation?): EngagementAssociation {
        // A null argument returns this same instance unchanged.
        val assoc = association ?: return this
        // Lists are concatenated, not deduplicated, so an id in both ends up twice, e.g. [1,2]
        // plus [2] gives [1,2,2].
        return this.copy(
            contactIds = contactIds + assoc.contactIds,
            companyIds = companyIds + assoc.companyIds,
            dealIds = dealIds + assoc.dealIds,
            ticketIds = ticketIds + assoc.ticketIds,
            ownerIds = ownerIds + assoc.ownerIds,
            workflowIds = workflowIds + assoc.workflowIds,
        )
    }

    /**
     * Owner and workflow ids are left out of the map.
     */
    fun convertToMap(): Map<CrmItemType, List<Long>> {
        return mapOf(
            CrmItemType.CONTACT to contactIds,
            CrmItemType.COMPANY to companyIds,
            CrmItemType.DEAL to dealIds,
            CrmItemType.TICKET to ticketIds,
        )
    }
}
