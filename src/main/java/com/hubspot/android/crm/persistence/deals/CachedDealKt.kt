/*
 * Converts a PermissionedBasicCrmObject's string property map into a CachedDeal, reading the same
 * keys as CachedDeal.CACHED_PROPERTIES. JvmName sets the name of the Java class that holds this
 * extension.
 */
@file:JvmName("CachedDealKt")

package com.hubspot.android.crm.persistence.deals

import com.hubspot.android.crm.models.PermissionedBasicCrmObject
import com.hubspot.util.extensions.normalizeTextForSearch

fun PermissionedBasicCrmObject.toCachedDeal(portalId: Int): CachedDeal {
    // A missing dealname gives an empty name and normalizedName, and a missing or unparsable
    // amount or closedate gives null.
    return CachedDeal(
        id = this.id,
        portalId = portalId,
        name = properties["dealname"] ?: "",
        amount = properties["amount"]?.toDoubleOrNull(),
        amountInHomeCurrency = properties["amount_in_home_currency"]?.toDoubleOrNull(),
        currencyCode = properties["deal_currency_code"],
        closeDate = properties["closedate"]?.toLongOrNull(),
        pipeline = properties["pipeline"] ?: "",
        stage = properties["dealstage"] ?: "",
        ownerId = properties["hubspot_owner_id"],
        allOwnerIds = properties["hs_all_owner_ids"],
        teamId = properties["hubspot_team_id"],
        allAccessibleTeamIds = properties["hs_all_accessible_team_ids"],
        normalizedName = (properties["dealname"] ?: "").normalizeTextForSearch(),

    )
}
