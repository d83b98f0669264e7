package com.hubspot.android.crm.models.personas

/**
 * A portal persona as offered for the persona property: name is the label shown, propertyValue the
 * value stored on the record.
 */
data class Persona(
    val name: String,
    val propertyValue: String
)
