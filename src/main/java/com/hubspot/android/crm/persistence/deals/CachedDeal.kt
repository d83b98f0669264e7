/*
 * Room table row for one cached deal, holding the deal fields the app stores locally plus the
 * owner and team id fields required by PermissionsObject. A row is built either from a Deal, or by
 * merging a map of property strings into an existing row with cloneWithProperties. Both paths
 * recompute normalizedName from the final name, so the name column used by searches always matches
 * name. CACHED_PROPERTIES names exactly the eleven property keys that cloneWithProperties reads.
 */
package com.hubspot.android.crm.persistence.deals

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.PermissionsObject
import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.util.extensions.normalizeTextForSearch

@Entity
data class CachedDeal(
    @PrimaryKey override val id: Long,
    val portalId: Int,
    val name: String,
    val amount: Double?,
    val amountInHomeCurrency: Double?,
    val currencyCode: String?,
    // closeDate is used to order deals, is sometimes null
    val closeDate: Long?,
    val pipeline: String,
    val stage: String,
    override val ownerId: String?,
    override val allOwnerIds: String?,
    override val teamId: String?,
    override val allAccessibleTeamIds: String?,
    val normalizedName: String
) : DisplayableObject, PermissionsObject {

    /**
     * Numbers that fail to parse become null instead of throwing; for example, an amount of
     * "1,000" stores null. A missing pipeline or stage is stored as an empty string, so those
     * columns are never null.
     */
    constructor(deal: Deal, portalId: Int) : this(
        id = deal.id,
        portalId = portalId,
        name = deal.displayName,
        amount = deal.amount?.toDoubleOrNull(),
        amountInHomeCurrency = deal.amountInHomeCurrency?.toDoubleOrNull(),
        currencyCode = deal.currencyCode,
        closeDate = deal.closeDate?.toLongOrNull(),
        pipeline = deal.pipeline ?: "",
        stage = deal.stage ?: "",
        ownerId = deal.getPropertyValue("hubspot_owner_id"),
        allOwnerIds = deal.getPropertyValue("hs_all_owner_ids"),
        teamId = deal.getPropertyValue("hubspot_team_id"),
        allAccessibleTeamIds = deal.getPropertyValue("hs_all_accessible_team_ids"),
        normalizedName = deal.displayName.normalizeTextForSearch()
    )

    override val displayName: String
        get() = name

    /**
     * Each key present in properties overrides its field, and each absent key keeps the current
     * value. A present but unparsable amount or closedate also keeps the old value, because the
     * null from parsing falls through to the elvis. For example, passing only dealname "Acme"
     * changes just name and normalizedName.
     */
    fun cloneWithProperties(properties: Map<String, String>): CachedDeal {
        val newName = properties["dealname"] ?: name
        return CachedDeal(
            id = id,
            portalId = portalId,
            name = newName,
            amount = properties["amount"]?.toDoubleOrNull() ?: amount,
            amountInHomeCurrency = properties["amount_in_home_currency"]?.toDoubleOrNull() ?: amountInHomeCurrency,
            currencyCode = properties["deal_currency_code"] ?: currencyCode,
            closeDate = properties["closedate"]?.toLongOrNull() ?: closeDate,
            pipeline = properties["pipeline"] ?: pipeline,
            stage = properties["dealstage"] ?: stage,
            ownerId = properties["hubspot_owner_id"] ?: ownerId,
            allOwnerIds = properties["hs_all_owner_ids"] ?: allOwnerIds,
            teamId = properties["hubspot_team_id"] ?: teamId,
            allAccessibleTeamIds = properties["hs_all_accessible_team_ids"] ?: allAccessibleTeamIds,
            normalizedName = newName.normalizeTextForSearch()
        )
    }

    companion object {
        /**
         * Holds the same keys that cloneWithProperties reads, so adding a cached field means
         * updating both lists.
         */
        val CACHED_PROPERTIES = listOf(
            "dealname",
            "amount",
            "amount_in_home_currency",
            "closedate",
            "pipeline",
            "dealstage",
            "deal_currency_code",
            "hubspot_owner_id",
            "hubspot_team_id",
            "hs_all_owner_ids",
            "hs_all_accessible_team_ids",
        )
    }
}
