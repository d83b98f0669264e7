/*
 * Room row, unique per portal, property and stage, saying whether that property is required.
 */
package com.hubspot.android.crm.persistence.properties

import androidx.room.Entity

@Entity(primaryKeys = ["portalId", "propertyName", "stage"])
data class DealStagePropertyRequirement (
        val portalId: Int,
        val propertyName: String,
        val stage: String,
        val required: Boolean
)
