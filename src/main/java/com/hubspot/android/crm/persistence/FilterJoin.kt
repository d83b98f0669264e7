/*
 * Links one object to one filter view in a portal. Every field is part of the key, so each object
 * appears at most once per view.
 */
package com.hubspot.android.crm.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The Kotlin property id is stored in the objectId column, which is the name the DAO queries use.
 */
@Entity(primaryKeys = ["portalId", "filterViewId", "objectTypeId", "objectId"])
data class FilterJoin(
        @ColumnInfo(name = "objectId")
        val id: Long,
        val filterViewId: Int,
        val portalId: Int,
        val objectTypeId: String
)
