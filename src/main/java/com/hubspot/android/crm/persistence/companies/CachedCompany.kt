/*
 * Holds one row of the cached_company table, built either from a Company model or by merging a
 * property map into an existing row. Both paths derive nameNormalized from the name and
 * backupSortParameter from the domain. The DAO orders rows by those two columns, so any path that
 * changes the name or domain must recompute them.
 */
package com.hubspot.android.crm.persistence.companies

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hubspot.android.crm.models.PermissionsObject
import com.hubspot.android.crm.models.company.BaseCompany
import com.hubspot.android.crm.models.company.Company
import com.hubspot.util.extensions.normalizeTextForSearch
import java.util.Locale

@Entity(tableName = "cached_company")
data class CachedCompany(
    @PrimaryKey
    override val id: Long,
    val portalId: Int,
    override val name: String?,
    override val domain: String?,
    override val phone: String?,
    val createDate: Long,
    override val ownerId: String?,
    override val allOwnerIds: String?,
    override val teamId: String?,
    override val allAccessibleTeamIds: String?,
    val nameNormalized: String?,
    val backupSortParameter: String
) : BaseCompany, PermissionsObject {

    /**
     * Missing domain and phone become "", but backupSortParameter is computed from the original
     * domain, so a null domain gives "~". An absent createdate gives 0, while a non-numeric one
     * makes toLong throw NumberFormatException.
     */
    constructor(
        company: Company,
        portalId: Int
    ) : this(
        id = company.id,
        portalId = portalId,
        name = company.name,
        domain = company.domain ?: "",
        phone = company.phone ?: "",
        createDate = company.getPropertyValue("createdate")?.toLong() ?: 0L,
        ownerId = company.getPropertyValue("hubspot_owner_id"),
        allOwnerIds = company.getPropertyValue("hs_all_owner_ids"),
        teamId = company.getPropertyValue("hubspot_team_id"),
        allAccessibleTeamIds = company.getPropertyValue("hs_all_accessible_team_ids"),
        nameNormalized = company.name?.normalizeTextForSearch(),
        backupSortParameter = generateBackupSortParameter(company.domain)
    )

    /**
     * Each key present in properties replaces the stored value, absent keys keep it, and id and
     * portalId never change. The derived columns are recomputed from the merged name and domain:
     * for example, a new domain "ABC" gives backupSortParameter "abc".
     */
    fun cloneWithProperties(properties: Map<String, String>): CachedCompany {
        val name: String? = properties["name"] ?: name
        val domain: String? = properties["domain"] ?: domain
        return CachedCompany(
            id = id,
            portalId = portalId,
            name = name,
            domain = domain,
            phone = properties["phone"] ?: phone,
            createDate = properties["createdate"]?.toLong() ?: createDate,
            ownerId = properties["hubspot_owner_id"] ?: ownerId,
            allOwnerIds = properties["hs_all_owner_ids"] ?: allOwnerIds,
            teamId = properties["hubspot_team_id"] ?: teamId,
            allAccessibleTeamIds = properties["hs_all_accessible_team_ids"] ?: allAccessibleTeamIds,
            nameNormalized = name?.normalizeTextForSearch(),
            backupSortParameter = generateBackupSortParameter(domain)
        )
    }

    companion object {
        val CACHED_PROPERTIES = listOf(
            "createdate",
            "companyId",
            "name",
            "domain",
            "phone",
            "hubspot_owner_id",
            "hubspot_team_id",
            "hs_all_owner_ids",
            "hs_all_accessible_team_ids"
        )

        fun generateBackupSortParameter(
            domain: String?
        ): String {
            // Lowercasing makes ordering by domain ignore case. "~" sorts after ASCII digits and
            // letters, so under name ordering a company with neither a name nor a domain comes
            // after those that have one.
            return if (domain.isNullOrBlank()) {
                "~"
            } else {
                domain.lowercase(Locale.getDefault())
            }
        }
    }
}
