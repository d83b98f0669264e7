/*
 * Builds a Team or an Owner from one AggregatedData record. The caller supplies the id, and for a
 * team also the parent team id, which may be null.
 */
package com.hubspot.android.marketing.forecasting.domain.model

import com.hubspot.android.marketing.forecasting.network.dto.AggregatedData

fun AggregatedData.toTeam(id: Long, parentTeamId: Long?) =
    Team(
        id,
        title,
        subtitle,
        goal,
        forecasted,
        attained,
        coverage,
        forecastSubmission,
        forecastSubmissionSubtitle,
        attainedPercentage,
        parentTeamId
    )

/**
 * Maps title to name and subtitle to team name. Coverage goes last here, unlike in toTeam, to
 * match the order of Owner's constructor.
 */
fun AggregatedData.toOwner(id: Long) =
    Owner(
        id,
        title, subtitle,
        goal, forecasted, attained,
        forecastSubmission, forecastSubmissionSubtitle, attainedPercentage, coverage
    )
