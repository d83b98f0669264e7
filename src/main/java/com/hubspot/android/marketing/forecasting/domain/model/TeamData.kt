/*
 * Groups the team being viewed, a queue of parent team ids, its child teams and its owners; only
 * the owner list is reassignable.
 */
package com.hubspot.android.marketing.forecasting.domain.model

import java.util.LinkedList
import java.util.Queue

data class TeamData(
    val currentTeam: Team? = null,
    val parentTeamIds: Queue<Long> = LinkedList(),
    val childTeams: List<Team> = emptyList(),
    var currentTeamOwners: List<Owner> = emptyList()
)
