/*
 * Says whether the named property is required.
 */
package com.hubspot.android.crm.network.properties

data class PropertyRequirement(
        val property: String,
        val required: Boolean
)
