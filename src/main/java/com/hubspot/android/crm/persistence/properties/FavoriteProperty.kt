/*
 * Room row that marks one property as a favorite for a portal and object type, with its display
 * position.
 */
package com.hubspot.android.crm.persistence.properties

import androidx.room.Entity

@Entity(primaryKeys = ["portalId", "objectTypeId", "propertyName"])
data class FavoriteProperty(
        val propertyName : String,
        val portalId: Int,
        val objectTypeId : String,
        val displayOrder :Int
)
