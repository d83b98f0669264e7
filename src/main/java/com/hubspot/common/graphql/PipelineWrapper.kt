/*
 * Holds one pipeline's query fields, with its stages already converted to StageWrapper.
 */
package com.hubspot.common.graphql

data class PipelineWrapper(
    val pipelineId: String,
    val displayOrder: Int,
    val label: String,
    val isActive: Boolean,
    val permission: GetAllPipelinesQuery.Permission?,
    val stages: List<StageWrapper>
)
