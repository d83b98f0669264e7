/*
 * Converts a network property response, whose fields may all be null, into the stored property
 * entity. Each missing field is replaced with a fixed default.
 */
package com.hubspot.android.crm.repositories.properties

import com.hubspot.android.crm.models.properties.FieldLevelPermissionAccessLevel
import com.hubspot.android.crm.models.properties.FieldType
import com.hubspot.android.crm.models.properties.NumberDisplayHint
import com.hubspot.android.crm.models.properties.ReferencedObjectType
import com.hubspot.android.crm.models.properties.ValueType
import com.hubspot.android.crm.network.properties.CrmObjectPropertyResponse
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty

/**
 * The portal and object type come from the caller, not the response. The access level is
 * NOT_SPECIFIED unless the caller passes one.
 */
fun CrmObjectPropertyResponse.toCrmObjectProperty(
    portalId: Int,
    objectTypeId: String,
    accessLevel: FieldLevelPermissionAccessLevel = FieldLevelPermissionAccessLevel.NOT_SPECIFIED
): CrmObjectProperty {
    // No null passes through. For example, a null favoritedOrder becomes -1, null options become
    // an empty list, and a null name becomes a blank string.
    return CrmObjectProperty(
        name = name ?: "",
        label = label ?: "",
        type = type ?: ValueType.STRING,
        groupName = groupName ?: "",
        fieldType = fieldType ?: FieldType.TEXT,
        readOnlyValue = readOnlyValue ?: false,
        hidden = hidden ?: false,
        favorited = favorited ?: false,
        favoritedOrder = favoritedOrder ?: -1,
        showCurrencySymbol = showCurrencySymbol ?: false,
        options = options ?: listOf(),
        hubspotDefined = hubspotDefined ?: false,
        referencedObjectType = referencedObjectType ?: ReferencedObjectType.NONE,
        numberDisplayHint = numberDisplayHint ?: NumberDisplayHint.UNKNOWN,
        portalId = portalId,
        objectTypeId = objectTypeId,
        accessLevel = accessLevel
    )
}
