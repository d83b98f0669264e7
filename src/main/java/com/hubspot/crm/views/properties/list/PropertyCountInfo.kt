/*
 * Pairs the total property count with the number of properties displayed.
 */
package com.hubspot.crm.views.properties.list

data class PropertyCountInfo(
    val totalPropertyCount: Int,
    val displayedPropertyCount: Int
)
