package com.hubspot.android.crm.persistence.contacts

import com.hubspot.android.crm.models.PermissionedBasicCrmObject
import com.hubspot.android.crm.models.mappers.StringListMapper
import com.hubspot.util.extensions.normalizeTextForSearch
import com.hubspot.util.models.Nameable

/**
 * Missing phone, mobile phone and email become empty strings. Missing or non-numeric last-updated
 * and last-contacted dates become 0. The normalized names stay null when a name is missing, which
 * the name sorts treat like an empty name.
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
