/*
 * Request body naming the source object type and ID for default associations.
 */
package com.hubspot.android.crm.associations.network.defaults

data class AssociationsDefaultRequest(
    val fromObjectType: String,
    val fromObjectId: Long
)
