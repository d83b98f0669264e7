/*
 * Pairs one property definition with its object type id and an optional permission, null when
 * absent.
 */
package com.hubspot.android.crm.network.properties

data class CrmObjectPropertiesResponse(
    val property: CrmObjectPropertyResponse,
    val permission: FieldLevelPermissionResponse? = null,
    val objectTypeId: String,
)
