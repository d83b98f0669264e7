/*
 * Wraps the field-level permission access level for a property.
 */
package com.hubspot.android.crm.network.properties

import com.hubspot.android.crm.models.properties.FieldLevelPermissionAccessLevel

data class FieldLevelPermissionResponse(
    val accessLevel: FieldLevelPermissionAccessLevel
)
