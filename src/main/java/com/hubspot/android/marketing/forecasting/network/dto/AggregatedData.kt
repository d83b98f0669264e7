/*
 * Holds one aggregated forecast summary: amounts arrive as preformatted strings, while
 * attainedPercentage and isExpectedToReachGoal stay typed.
 */
package com.hubspot.android.marketing.forecasting.network.dto

data class AggregatedData(
    val title: String,
    val subtitle: String,
    val attained: String,
    val goal: String,
    val forecasted: String,
    val coverage: String,
    val forecastSubmission: String,
    val forecastSubmissionSubtitle: String,
    val attainedPercentage: Int,
    val isExpectedToReachGoal: Boolean,
)
