package com.hubspot.android.marketing.forecasting.network.dto

/**
 * Data class representing a pipeline with its cadence.
 */
data class PipelineWithCadenceDto(
    val pipelineId: String,
    val label: String,
    val displayOrder: Int,
    val cadence: String
)
