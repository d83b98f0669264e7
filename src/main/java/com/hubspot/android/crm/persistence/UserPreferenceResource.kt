/*
 * Holds a portal's filter id and sort value for one object type.
 */
package com.hubspot.android.crm.persistence

data class UserPreferenceResource(
    val portalId: Int,
    val objectTypeId: String,
    val filterId: Int,
    val sort: Int,
)
