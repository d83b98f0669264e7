/*
 * Property group with its internal name, display label and displayOrder number.
 */
package com.hubspot.android.crm.network.properties

data class CrmObjectPropertyGroupResponse(
    val name: String,
    val displayName: String,
    val displayOrder: Int
)
