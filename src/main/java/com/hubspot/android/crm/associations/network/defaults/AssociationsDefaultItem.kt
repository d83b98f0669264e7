/*
 * Carries one object ID from the default-associations response lists.
 */
package com.hubspot.android.crm.associations.network.defaults

data class AssociationsDefaultItem(
    val objectId: Long
)
