/*
 * Builds an EngagementAssociation from record IDs grouped by CRM item type, plus owner IDs.
 */
package com.hubspot.android.crm.core.engagements

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.EngagementAssociation

object CreateEngagementHelpers {
    /**
     * Reads only the contact, company, deal and ticket keys; a missing key yields an empty list
     * and any other keys are dropped.
     */
    fun createEngagementAssociation(associations: Map<CrmItemType, List<Long>>,
                                    owners: List<Int> = emptyList()): EngagementAssociation =
            EngagementAssociation(associations[CrmItemType.CONTACT] ?: emptyList(),
                    associations[CrmItemType.COMPANY] ?: emptyList(),
                    associations[CrmItemType.DEAL] ?: emptyList(),
                    associations[CrmItemType.TICKET] ?: emptyList(),
                    owners)
}
