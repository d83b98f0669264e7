/*
 * Stores the last update time for each portal, object type and update type, and the key allows
 * only one timestamp per combination.
 */
package com.hubspot.android.crm.persistence

import androidx.room.Entity

@Entity(primaryKeys = ["portalId", "objectTypeId", "updateType"])
data class UpdateHistory(
        val portalId: Int,
        val objectTypeId: String,
        val updateType: UpdateType,
        val mostRecentUpdate: Long
)
