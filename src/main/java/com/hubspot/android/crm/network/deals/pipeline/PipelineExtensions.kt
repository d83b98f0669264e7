/*
 * Finds the stage list of one pipeline, matched by id, within any collection of pipelines.
 */
package com.hubspot.android.crm.network.deals.pipeline

import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.models.pipelines.PipelineStage

fun Iterable<Pipeline>.getPipelineStages(pipelineId: String): List<PipelineStage> {
    // The first matching pipeline wins, and an id with no match gives an empty list, not null.
    return firstOrNull { pipeline: Pipeline -> pipeline.id == pipelineId }?.stages
        ?: emptyList<PipelineStage>()
}
