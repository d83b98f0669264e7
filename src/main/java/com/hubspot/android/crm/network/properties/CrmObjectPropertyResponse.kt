/*
 * Holds one CRM property definition as returned by the server, with every field both nullable and
 * given a default value.
 */
package com.hubspot.android.crm.network.properties

import com.hubspot.android.crm.models.properties.FieldType
import com.hubspot.android.crm.models.properties.NumberDisplayHint
import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.models.properties.ReferencedObjectType
import com.hubspot.android.crm.models.properties.ValueType

/**
 * Every parameter has a default, so an instance can be built from only the fields at hand, such as
 * favoritedOrder falling back to -1 and referencedObjectType to NONE. The types stay nullable,
 * though, so an explicit null replaces the default and readers must still handle it, for example a
 * null options list rather than an empty one.
 */
data class CrmObjectPropertyResponse(
    val name: String? = "",
    val label: String? = "",
    val groupName: String? = "",
    val type: ValueType? = ValueType.STRING,
    val fieldType: FieldType? = FieldType.TEXT,
    val description: String? = "",
    val hidden: Boolean? = false,
    val favorited: Boolean? = false,
    val favoritedOrder: Int? = -1,
    val options: List<PropertyOption>? = listOf(),
    val readOnlyValue: Boolean? = false,
    val showCurrencySymbol: Boolean? = false,
    val numberDisplayHint: NumberDisplayHint? = NumberDisplayHint.UNKNOWN,
    val referencedObjectType: ReferencedObjectType? =
        ReferencedObjectType.NONE,
    val hubspotDefined: Boolean? = false,
)
