/*
 * Room entity holding one cached pipeline per row.
 */
package com.hubspot.android.crm.persistence.pipelines

import androidx.room.Entity
import com.hubspot.android.crm.models.CrmObjectAccessLevel
import com.hubspot.android.crm.models.pipelines.PipelineStage

/**
 * The three-column key lets one pipeline id recur across portals and object types.
 */
@Entity(primaryKeys = ["id", "objectTypeId", "portalId"])
data class CachedPipeline(
    val id: String,
    val objectTypeId: String,
    val portalId: Int,
    val archived: Boolean,
    val label: String,
    val displayOrder: Int,
    val accessLevel: CrmObjectAccessLevel,
    val stages: List<PipelineStage>
)
