/*
 * Describes one pipeline stage; hasPropertyValueRequirements stays null when not supplied, which
 * is distinct from false.
 */
package com.hubspot.android.crm.models.pipelines

data class PipelineStage(
    val id: String,
    val label: String,
    val displayOrder: Int,
    val archived: Boolean,
    val metadata: Metadata,
    val hasPropertyValueRequirements: Boolean? = null
)
