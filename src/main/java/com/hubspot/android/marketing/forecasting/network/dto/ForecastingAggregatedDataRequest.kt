/*
 * Request naming pipelines, a nullable selected team id, a time period and a cadence string.
 */
package com.hubspot.android.marketing.forecasting.network.dto

data class ForecastingAggregatedDataRequest(
    val pipelineIds: List<String>,
    val selectedTeamId: Long?,
    val timePeriod: TimePeriodDto,
    val cadence: String
)
