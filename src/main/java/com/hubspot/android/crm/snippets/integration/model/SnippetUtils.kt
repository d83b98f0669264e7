/*
 * Maps CRM object type ids and engagement types onto the snippet enums, falling back to UNKNOWN or
 * NOTE when no case matches.
 */
package com.hubspot.android.crm.snippets.integration.model

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.EngagementType

object SnippetUtils {
    /**
     * Compares the id against each CrmItemType's crmObjectTypeId in turn, and TASK is never
     * returned from here.
     */
    fun toRenderType(crmObjectTypeId: String?) = when (crmObjectTypeId) {
        CrmItemType.CONTACT.crmObjectTypeId -> SnippetRenderType.CONTACT
        CrmItemType.COMPANY.crmObjectTypeId -> SnippetRenderType.COMPANY
        CrmItemType.DEAL.crmObjectTypeId -> SnippetRenderType.DEAL
        CrmItemType.TICKET.crmObjectTypeId -> SnippetRenderType.TICKET

        // All other types are unsupported.
        else -> SnippetRenderType.UNKNOWN
    }

    /**
     * All three email kinds map to EMAIL, and every other engagement type becomes NOTE.
     */
    fun toUsageSource(engagementType: EngagementType): SnippetAppUsageSource = when(engagementType) {
        EngagementType.CALL -> SnippetAppUsageSource.CALL
        EngagementType.MEETING -> SnippetAppUsageSource.MEETING
        EngagementType.FORWARDED_EMAIL, EngagementType.EMAIL, EngagementType.INCOMING_EMAIL -> SnippetAppUsageSource.EMAIL
        else -> SnippetAppUsageSource.NOTE
    }
}
