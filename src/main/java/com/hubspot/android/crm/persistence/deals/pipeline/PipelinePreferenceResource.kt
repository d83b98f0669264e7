/*
 * Room entity whose two-column key allows one pipeline choice per portal and object type.
 */
package com.hubspot.android.crm.persistence.deals.pipeline

import androidx.room.Entity

@Entity(
    tableName = "pipeline_preference",
    primaryKeys = ["portalId", "crmObjectTypeId"]
)
data class PipelinePreferenceResource(val portalId: Int, val crmObjectTypeId: String, val currentPipelineId: String)
