package com.hubspot.android.crm.models.customobjects

/**
 * The id a sort option is stored under in the user preference: the definition's id.
 */
fun getId(property: PropertyDefinition): Int = property.id
