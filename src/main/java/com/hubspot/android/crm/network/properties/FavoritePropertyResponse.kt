/*
 * One favorite entry: a property name and its displayOrder.
 */
package com.hubspot.android.crm.network.properties

data class FavoritePropertyResponse(
        val displayOrder: Int,
        val property: String
)
