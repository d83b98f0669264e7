/*
 * Request for one owner's aggregated data across pipelines, a time period and a cadence.
 */
package com.hubspot.android.marketing.forecasting.network.dto

data class ForecastingAggregatedOwnerDataRequest(
    val pipelineIds: List<String>,
    val ownerId: Long,
    val timePeriod: TimePeriodDto,
    val cadence: String
)
