/*
 * Holds one team overview's AggregatedData plus maps of AggregatedData keyed by Long team and
 * owner ids.
 */
package com.hubspot.android.marketing.forecasting.network.dto

data class ForecastingAggregatedDataDto(
    val teamOverview: AggregatedData,
    val teams: Map<Long, AggregatedData>,
    val owners: Map<Long, AggregatedData>
)
