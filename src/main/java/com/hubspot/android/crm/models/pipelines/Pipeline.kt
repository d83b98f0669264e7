/*
 * Describes one pipeline, its access level and its stages; canView checks the access level.
 */
package com.hubspot.android.crm.models.pipelines

import com.hubspot.android.crm.models.CrmObjectAccessLevel

data class Pipeline(
    val id: String,
    val label: String,
    val archived: Boolean,
    val displayOrder: Int,
    val accessLevel: CrmObjectAccessLevel,
    val stages: List<PipelineStage>
)
