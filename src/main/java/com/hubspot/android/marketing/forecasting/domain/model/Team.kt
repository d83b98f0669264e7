/*
 * Holds one team's display values, mostly preformatted strings, plus an integer attained
 * percentage and an optional parent team id.
 */
package com.hubspot.android.marketing.forecasting.domain.model

data class Team(
    val id: Long,
    val name: String,
    val subtitle: String,
    val goal: String,
    val forecasted: String,
    val attained: String,
    val coverage: String,
    val forecastSubmission: String,
    val forecastSubmissionSubtitle: String,
    val attainedPercentage: Int,
    val parentTeamId: Long?
)
