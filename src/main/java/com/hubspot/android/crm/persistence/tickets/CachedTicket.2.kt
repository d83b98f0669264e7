package com.hubspot.android.crm.persistence.tickets

import com.hubspot.android.crm.models.PermissionedBasicCrmObject
import com.hubspot.util.extensions.normalizeTextForSearch

/**
 * A missing or non-numeric createdate becomes 0, while closed_date stays null. A missing subject
 * becomes empty, and the search key is derived from that same text.
 */
internal fun PermissionedBasicCrmObject.toCachedTicket(portalId: Int) = CachedTicket(
    this.id,
    portalId,
    this.properties["subject"]?.toString().orEmpty(),
    this.properties["hs_ticket_priority"]?.toString(),
    this.properties["createdate"]?.toString()?.toLongOrNull() ?: 0L,
    this.properties["closed_date"]?.toString()?.toLongOrNull(),
    this.properties["hubspot_owner_id"]?.toString(),
    this.getPropertyValue("hs_all_owner_ids"),
    this.getPropertyValue("hubspot_team_id"),
    this.getPropertyValue("hs_all_accessible_team_ids"),
    this.properties["subject"]?.toString().orEmpty().normalizeTextForSearch(),
    CachedTicket.generateBackupSortParameter(),
)
