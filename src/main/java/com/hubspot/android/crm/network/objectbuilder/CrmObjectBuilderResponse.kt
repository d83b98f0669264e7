/*
 * Plain data for one object type: its requirements, its property definitions in a string-keyed
 * map, its pipelines, and a separate flag for whether it has pipelines.
 */
package com.hubspot.android.crm.network.objectbuilder

import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.network.properties.CrmObjectPropertyResponse

data class CrmObjectBuilderResponse(
    val objectTypeId: String,
    val objectRequirements: List<ObjectRequirement>,
    val properties: Map<String, CrmObjectPropertyResponse>,
    val hasPipelines: Boolean,
    val pipelines: List<Pipeline>
) {
    /**
     * One requirement entry; pipelineId and pipelineStageId are nullable, so an entry may name no
     * pipeline or stage.
     */
    data class ObjectRequirement(
        val id: Long,
        val portalId: Int,
        val required: Boolean,
        val displayOrder: Int,
        val createdAt: Long,
        val createdBy: Long,
        val updatedAt: Long,
        val updatedBy: Long,
        val hasPipeline: Boolean,
        val objectTypeId: String,
        val pipelineId: Long?,
        val pipelineStageId: Long?,
        val requirementIdentifier: String,
        val requirementType: String
    )
}
