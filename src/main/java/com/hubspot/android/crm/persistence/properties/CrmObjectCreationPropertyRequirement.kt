/*
 * Room entity: per portal and object type, whether a property is required at creation, and its
 * order.
 */
package com.hubspot.android.crm.persistence.properties

import androidx.room.Entity

@Entity(primaryKeys = ["propertyName", "objectTypeId", "portalId"])
data class CrmObjectCreationPropertyRequirement(
    val portalId: Int,
    val objectTypeId: String,
    val propertyName: String,
    val required: Boolean,
    val displayOrder: Int,
)
