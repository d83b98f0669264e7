/*
 * Holds a forecast's submission data: suggested amount, the user's total as text, the currency
 * code and the past submissions.
 */
package com.hubspot.android.marketing.forecasting.network.dto

data class SubmissionsDto(
    val forecastId: Long?,
    val suggestedSubmitAmount: Double?,
    val usersSubmissionTotal: String?,
    val currencyCode: String,
    val history: List<ForecastSubmissionDto>
)
