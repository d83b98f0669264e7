/*
 * Wraps a map of AggregatedData keyed by Long owner ids.
 */
package com.hubspot.android.marketing.forecasting.network.dto

data class ForecastingAggregatedOwnerDataDto(
    val owners: Map<Long, AggregatedData>
)
