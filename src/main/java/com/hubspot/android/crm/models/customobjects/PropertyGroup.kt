package com.hubspot.android.crm.models.customobjects

/**
 * Client-side representation of a group of related property definitions.
 * @property label Localized label of this property group, eg "Contact Information"
 * @property properties All the property definitions that belong to this group
 */
data class PropertyGroup(
    val label: String,
    val properties: List<PropertyDefinition>
)
