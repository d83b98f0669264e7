/*
 * Room row that caches a ticket's listing fields for one portal. It can be built from a Ticket or
 * from a PermissionedBasicCrmObject, and it can be rebuilt with changed property values. Each path
 * reads the same property names and stores the subject a second time in normalized form for
 * search.
 */
package com.hubspot.android.crm.persistence.tickets

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hubspot.android.crm.models.PermissionsObject
import com.hubspot.android.crm.models.ticket.BaseTicket
import com.hubspot.android.crm.models.ticket.Ticket
import com.hubspot.util.extensions.normalizeTextForSearch
import com.hubspot.android.crm.models.PermissionedBasicCrmObject

@Entity
data class CachedTicket(
    @PrimaryKey
    override val id: Long,
    val portalId: Int,
    override val subject: String,
    val priority: String?,
    override val createDate: Long,
    override val closeDate: Long?,
    override val ownerId: String?,
    override val allOwnerIds: String?,
    override val teamId: String?,
    override val allAccessibleTeamIds: String?,
    val subjectNormalized: String?,

    val backupSortParameter: String) : BaseTicket, PermissionsObject {

    /**
     * A missing subject becomes an empty string. A missing or non-numeric createdate becomes 0,
     * while closed_date stays null in that case.
     */
    constructor(ticket: Ticket, portalId: Int) :
            this(
                    ticket.id,
                    portalId,
                    ticket.getPropertyValue("subject") ?: "",
                    ticket.getPropertyValue("hs_ticket_priority"),
                    ticket.getPropertyValue("createdate")?.toLongOrNull() ?: 0,
                    ticket.getPropertyValue("closed_date")?.toLongOrNull(),
                    ticket.getPropertyValue("hubspot_owner_id"),
                    ticket.getPropertyValue("hs_all_owner_ids"),
                    ticket.getPropertyValue("hubspot_team_id"),
                    ticket.getPropertyValue("hs_all_accessible_team_ids"),
                    (ticket.getPropertyValue("subject") ?: "").normalizeTextForSearch(),
                    generateBackupSortParameter())

    /**
     * Each key that is absent, mapped to null, or holding a date that does not parse keeps the
     * current value, so this method cannot clear a field. Example: passing only "subject" to
     * "Refund" changes subject and subjectNormalized and leaves every other field as it was.
     */
    fun cloneWithProperties(properties: Map<String, String?>): CachedTicket {
        val newSubject = properties["subject"] ?: subject
        return CachedTicket(
                id,
                portalId,
                newSubject,
                properties["hs_ticket_priority"] ?: priority,
                properties["createdate"]?.toLongOrNull() ?: createDate,
                properties["closed_date"]?.toLongOrNull() ?: closeDate,
                properties["hubspot_owner_id"] ?: ownerId,
                properties["hs_all_owner_ids"] ?: allOwnerIds,
                properties["hubspot_team_id"] ?: teamId,
                properties["hs_all_accessible_team_ids"] ?: allAccessibleTeamIds,
                newSubject.normalizeTextForSearch(),
                generateBackupSortParameter())
    }

    companion object {

        /**
         * Lists the property names that the constructor, cloneWithProperties and toCachedTicket
         * read.
         */
        val CACHED_PROPERTIES = listOf(
                "subject",
                "hs_ticket_priority",
                "closed_date",
                "createdate",
                "hubspot_owner_id",
                "hubspot_team_id",
                "hs_all_owner_ids",
                "hs_all_accessible_team_ids")

        /**
         * Returns the same constant every time, so every row gets an equal backupSortParameter.
         */
        fun generateBackupSortParameter(): String {
            return "~"
        }
    }
}

/**
 * Builds a CachedTicket from a permissioned object with the same defaults as the Ticket
 * constructor: an empty subject, and 0 for a createdate that is missing or does not parse.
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
