/*
 * Names and orders one property group within a portal and object type.
 */
package com.hubspot.android.crm.persistence.properties

data class CrmObjectPropertyGroup (
        val name: String,
        val displayName: String,
        val displayOrder: Int,
        val portalId: Int,
        val objectTypeId: String
)
