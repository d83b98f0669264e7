/*
 * Portal data that Gson reads from JSON; rawHublet is filled from the "hublet" key and may be
 * missing, so hublet falls back to Hublet.NA1.
 */
package com.hubspot.android.auth.integration.model

import com.google.gson.annotations.SerializedName
import com.hubspot.android.network.integration.environment.Hublet

data class Portal(
    val id: Int,
    val accountName: String,
    val enabledGates: List<String>,
    val timeZone: TimeZoneInfo,
    val currency: PortalCurrencyInfo,
    val owners: List<Owner>,
    val hasCustomObjects: Boolean,
    @SerializedName("hublet")
    val rawHublet: Hublet?,
    val businessUnits: List<BusinessUnit>
) {
    /**
     * Recomputed on each read: inactive owners dropped, the rest sorted by uppercased display name
     * so case is ignored.
     */
    val activeOwners: List<Owner> get() = owners.filter { it.isActive }.sortedBy { it.displayName.uppercase() }

    val hublet: Hublet get() = rawHublet ?: Hublet.NA1
}
