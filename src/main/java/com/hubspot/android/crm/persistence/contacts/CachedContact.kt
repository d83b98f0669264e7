/*
 * Turns CRM contact data into a flat CachedContact record whose string properties become typed
 * fields, alongside search-normalized copies of the names and a fallback sort key. A record can
 * come from a Contact through the secondary constructor, or from a PermissionedBasicCrmObject
 * through toCachedContact. An existing record can also be updated with cloneWithProperties, which
 * lays a map of changed property values over it. CACHED_PROPERTIES names every property these
 * builders read, plus vid.
 */
package com.hubspot.android.crm.persistence.contacts

import com.hubspot.android.crm.models.PermissionsObject
import com.hubspot.android.crm.models.contact.BaseContact
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.mappers.StringListMapper
import com.hubspot.util.extensions.normalizeTextForSearch
import com.hubspot.util.models.Nameable
import com.hubspot.android.crm.models.PermissionedBasicCrmObject

/**
 * The normalized name fields and backupSortParameter are derived from the name and email fields,
 * so a caller of the primary constructor must keep them in step with those fields.
 */
data class CachedContact(
    override val id: Long,
    val portalId: Int,
    override val displayName: String,
    override val firstName: String?,
    override val lastName: String?,
    override val phone: String,
    override val mobilePhone: String,
    override val email: String,
    override val additionalEmails: List<String>,
    val createDate: Long,
    val lastActivityDate: Long,
    val lastContactedDate: Long,
    override val ownerId: String?,
    override val allOwnerIds: String?,
    override val teamId: String?,
    val companyId: Long,
    val leadStatus: String?,
    val lifecycleStage: String?,
    override val allAccessibleTeamIds: String?,
    val firstNameNormalized: String?,
    val lastNameNormalized: String?,
    val displayNameNormalized: String,
    val backupSortParameter: String): BaseContact, PermissionsObject {
    /**
     * A missing phone, mobile phone or email is stored as an empty string. A missing associated
     * company becomes -1. The last activity and last contacted dates become 0 when they are absent
     * or not a number.
     */
    constructor(contact: Contact, portalId: Int): this(
        contact.id,
        portalId,
        contact.displayName,
        contact.firstName,
        contact.lastName,
        contact.phone ?: "",
        contact.mobilePhone ?: "",
        contact.email ?: "",
        contact.additionalEmails,
        contact.getPropertyValue("createdate")?.toLong() ?: 0,
        contact.getPropertyValue("notes_last_updated")?.toLongOrNull() ?: 0,
        contact.getPropertyValue("notes_last_contacted")?.toLongOrNull() ?: 0,
        contact.getPropertyValue("hubspot_owner_id"),
        contact.getPropertyValue("hs_all_owner_ids"),
        contact.getPropertyValue("hubspot_team_id"),
        contact.getPropertyValue("associatedcompanyid")?.toLongOrNull() ?: -1,
        contact.getPropertyValue("hs_lead_status"),
        contact.getPropertyValue("lifecyclestage"),
        contact.getPropertyValue("hs_all_accessible_team_ids"),
        contact.firstName?.normalizeTextForSearch(),
        contact.lastName?.normalizeTextForSearch(),
        contact.displayName.normalizeTextForSearch(),
        generateBackupSortParameter(contact.email)
    )

    /**
     * For the name, email, phone, date, owner, team and company fields, a key in the map replaces
     * the current value and a missing key keeps it. For example, passing only "firstname" to "Ana"
     * keeps lastName and email but recomputes the display name, the normalized names and the sort
     * key.
     */
    fun cloneWithProperties(properties: Map<String, String>): CachedContact {
        val newFirstName = properties["firstname"] ?: firstName
        val newLastName = properties["lastname"] ?: lastName
        val newEmail = properties["email"] ?: email
        // The display name is rebuilt from the merged values rather than copied, so a changed
        // first name, last name or email also changes displayName and displayNameNormalized.
        val longName = Nameable.longName(newFirstName, newLastName, newEmail)

        return CachedContact(
            id,
            portalId,
            longName,
            newFirstName,
            newLastName,
            properties["phone"] ?: phone,
            properties["mobilephone"] ?: mobilePhone,
            properties["email"] ?: newEmail,
            StringListMapper.safeToStringList(properties["hs_additional_emails"]),
            properties["createdate"]?.toLong() ?: createDate,
            properties["notes_last_updated"]?.toLongOrNull() ?: lastActivityDate,
            properties["notes_last_contacted"]?.toLongOrNull() ?: lastContactedDate,
            properties["hubspot_owner_id"] ?: ownerId,
            properties["hs_all_owner_ids"] ?: allOwnerIds,
            properties["hubspot_team_id"] ?: teamId,
            properties["associatedcompanyid"]?.toLongOrNull() ?: companyId,
            properties["hs_lead_status"],
            properties["lifecyclestage"],
            properties["hs_all_accessible_team_ids"] ?: allAccessibleTeamIds,
            newFirstName?.normalizeTextForSearch(),
            newLastName?.normalizeTextForSearch(),
            longName.normalizeTextForSearch(),
            generateBackupSortParameter(newEmail)
        )
    }
    companion object {
        /**
         * Includes every property key that cloneWithProperties and toCachedContact read.
         */
        val CACHED_PROPERTIES =  listOf(
            "createdate",
            "email",
            "hs_additional_emails",
            "vid",
            "firstname",
            "lastname",
            "phone",
            "mobilephone",
            "hubspot_owner_id",
            "hubspot_team_id",
            "hs_all_owner_ids",
            "hs_all_accessible_team_ids",
            "associatedcompanyid",
            "notes_last_updated",
            "notes_last_contacted",
            "hs_lead_status",
            "lifecyclestage"
        )

        fun generateBackupSortParameter(contactEmail: String?): String {
            return if (contactEmail.isNullOrBlank()) "~" else contactEmail // "~" sorts after letters and digits
        }
    }
}

/**
 * Mirrors the Contact constructor, but builds the display name from the first name, last name and
 * email properties, and parses the additional emails from the raw hs_additional_emails property.
 */
fun PermissionedBasicCrmObject.toCachedContact(portalId: Int): CachedContact {
    val firstName = getPropertyValue("firstname")
    val lastName = getPropertyValue("lastname")
    val email = getPropertyValue("email")
    val displayName = Nameable.longName(firstName, lastName, email)
    return CachedContact(
        id,
        portalId,
        displayName,
        firstName,
        lastName,
        getPropertyValue("phone") ?: "",
        getPropertyValue("mobilephone") ?: "",
        email ?: "",
        StringListMapper.safeToStringList(properties["hs_additional_emails"]),
        getPropertyValue("createdate")?.toLong() ?: 0L,
        getPropertyValue("notes_last_updated")?.toLongOrNull() ?: 0L,
        getPropertyValue("notes_last_contacted")?.toLongOrNull() ?: 0L,
        getPropertyValue("hubspot_owner_id"),
        getPropertyValue("hs_all_owner_ids"),
        getPropertyValue("hubspot_team_id"),
        // -1 when there is no associated company
        getPropertyValue("associatedcompanyid")?.toLongOrNull() ?: -1L,
        getPropertyValue("hs_lead_status"),
        getPropertyValue("lifecyclestage"),
        getPropertyValue("hs_all_accessible_team_ids"),
        firstName?.normalizeTextForSearch(),
        lastName?.normalizeTextForSearch(),
        displayName.normalizeTextForSearch(),
        CachedContact.generateBackupSortParameter(email),
    )
}
