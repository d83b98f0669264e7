package com.hubspot.android.crm.models.teams

/**
 * Hub team representation.
 * */
data class PortalTeam(
    val name: String,
    val id: Int,
    val userIds: List<Int>,
    val childTeams: List<Int>,
    val parentTeamId: Int?
)
