/*
 * Describes a CRM record as a map of raw string properties. The permission fields come from fixed
 * property keys, and each is null when the map or the key is missing.
 */
package com.hubspot.android.crm.models

import java.io.Serializable

interface BaseCrmObject : PermissionsObject {
  override val id: Long
  val properties: Map<String, PropertyValue>?

  fun getPropertyValue(name: String): String? = properties?.get(name)?.value

  data class PropertyValue(val value: String) : Serializable

  override val teamId: String?
    get() = getPropertyValue("hubspot_team_id")

  override val ownerId: String?
    get() = getPropertyValue("hubspot_owner_id")

  override val allOwnerIds: String?
    get() = getPropertyValue("hs_all_owner_ids")

  override val allAccessibleTeamIds: String?
    get() = getPropertyValue("hs_all_accessible_team_ids")
}
