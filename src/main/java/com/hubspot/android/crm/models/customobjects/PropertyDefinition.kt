package com.hubspot.android.crm.models.customobjects

import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.models.properties.ValueType
import com.hubspot.util.string.ViewString

/**
 * Client-side representation (without any backend details) of a property definition for a
 * specific object type's properties.
 * @property name The backend name of this property.
 * @property label The ViewString label of this property definition.
 * @property type The property type of this property definition.
 * @property options The property options for properties of type enumeration or checkbox.
 *   Empty by default.
 */
data class PropertyDefinition(
    val name: String,
    val label: ViewString,
    val type: ValueType,
    val options: List<PropertyOption> = emptyList()
)
