/*
 * Response body of the pipelines endpoint, with the pipelines listed under results.
 */
package com.hubspot.android.crm.network.pipelines

import com.hubspot.android.crm.models.pipelines.Pipeline

data class PipelineResponse(
    val results: List<Pipeline>
)
