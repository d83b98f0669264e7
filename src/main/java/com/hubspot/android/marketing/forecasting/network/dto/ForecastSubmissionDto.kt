package com.hubspot.android.marketing.forecasting.network.dto

/**
 * Data class representing a single forecast submission entry.
 */
data class ForecastSubmissionDto(
    val date: String,
    val amount: String
)
