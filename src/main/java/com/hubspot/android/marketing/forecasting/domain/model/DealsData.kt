/*
 * Groups one batch of forecasting deals with its offset and a flag for whether more remain.
 */
package com.hubspot.android.marketing.forecasting.domain.model

data class DealsData(
    val deals: List<ForecastingDeal>,
    val hasMore: Boolean,
    val offset: Int,
)
