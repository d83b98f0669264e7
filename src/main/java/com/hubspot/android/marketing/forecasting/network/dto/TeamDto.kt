/*
 * Describes a team by id and name, with a nullable parent team id.
 */
package com.hubspot.android.marketing.forecasting.network.dto

data class TeamDto(
    val id: Long,
    val name: String,
    val parentTeamId: Long?
)
