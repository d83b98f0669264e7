@file:JvmName("CachedCompanyKt")

package com.hubspot.android.crm.persistence.companies

import com.hubspot.android.crm.models.PermissionedBasicCrmObject
import com.hubspot.util.extensions.normalizeTextForSearch

/**
 * Unlike the Company constructor, a missing name becomes "", so nameNormalized is never null. A
 * missing domain becomes "", which maps to the "~" sort key.
 */
fun PermissionedBasicCrmObject.toCachedCompany(
    portalId: Int
) = CachedCompany(
    id = id,
    portalId = portalId,
    name = properties["name"] ?: "",
    domain = properties["domain"] ?: "",
    phone = properties["phone"] ?: "",
    createDate = properties["createdate"]?.toLong() ?: 0L,
    ownerId = properties["hubspot_owner_id"],
    allOwnerIds = this.getPropertyValue("hs_all_owner_ids"),
    teamId = this.getPropertyValue("hubspot_team_id"),
    allAccessibleTeamIds = this.getPropertyValue("hs_all_accessible_team_ids"),
    nameNormalized = (properties["name"] ?: "").normalizeTextForSearch(),
    backupSortParameter = CachedCompany.generateBackupSortParameter(
        domain = properties["domain"] ?: ""
    )
)
