package com.hubspot.android.marketing.forecasting.network.dto

/**
 * Data class representing forecasting configuration.
 * Contains available pipelines, teams, and categories.
 */
data class ForecastingConfigDto(
    val pipelines: List<PipelineWithCadenceDto>,
    val teams: List<TeamDto>,
    val categories: List<CategoryDto>
)
