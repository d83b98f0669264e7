/*
 * Assembles the forecasting view for one team. It loads all teams, picks the one whose id equals
 * teamId, derives that team's chain of ancestor ids, and fetches aggregated figures for the team,
 * pipelines and period, then combines them into a TeamData. The two repository calls run one after
 * the other on the io context. Child teams and owners come from the aggregated response, while the
 * current team's id and parent come from the team list.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase

import com.hubspot.android.marketing.forecasting.domain.model.Team
import com.hubspot.android.marketing.forecasting.domain.model.TeamData
import com.hubspot.android.marketing.forecasting.domain.model.TimePeriod
import com.hubspot.android.marketing.forecasting.domain.model.toOwner
import com.hubspot.android.marketing.forecasting.domain.model.toTeam
import com.hubspot.android.marketing.forecasting.network.dto.AggregatedData
import com.hubspot.android.marketing.forecasting.network.dto.ForecastingAggregatedDataDto
import com.hubspot.android.marketing.forecasting.network.dto.TeamDto
import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetForecastingDataUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val forecastingRepository: ForecastingRepository
) {
    suspend fun execute(
        teamId: Long?,
        pipelineIds: List<String>,
        timePeriod: TimePeriod
    ): TeamData {
        return withContext(schedulers.io) {
            val teams = forecastingRepository.getTeams()
            // When no team matches, currentTeam is null. The ancestor list is then empty, and
            // convertToTeam uses -1 for the ids.
            val currentTeam = teams.firstOrNull { it.id == teamId }

            val parentTeamIds = createParentTeamIdList(currentTeam, teams)
            val aggregatedData: ForecastingAggregatedDataDto =
                forecastingRepository.getAggregatedData(
                    teamId,
                    pipelineIds,
                    timePeriod
                )

            constructTeamData(
                currentTeam = currentTeam,
                parentTeamIds = parentTeamIds,
                aggregatedData = aggregatedData
            )
        }
    }

    // Walks up the team hierarchy; the last entry is always null.
    private fun createParentTeamIdList(
        currentTeam: TeamDto?,
        teams: List<TeamDto>
    ): List<Long?> {
        val parentTeamIds = mutableListOf<Long?>()
        if (currentTeam == null) return parentTeamIds

        // The walk starts from the team's own id, so the first lookup finds the current team and
        // the first id added is its parent. For example, team 5 with parent 3, where team 3 has no
        // parent, gives [3, null]. A parent id that is missing from teams also ends the walk with
        // null.
        var nextParentId: Long? = currentTeam.id
        do {
            val parentTeam = teams.firstOrNull { it.id == nextParentId }
            nextParentId = parentTeam?.parentTeamId
            parentTeamIds.add(nextParentId)
        } while (nextParentId != null)
        return parentTeamIds
    }

    private fun constructTeamData(
        currentTeam: TeamDto?,
        parentTeamIds: List<Long?>,
        aggregatedData: ForecastingAggregatedDataDto
    ): TeamData {
        // Each child team gets the current team's id as its parent, or null when the current team
        // is unknown.
        val children = aggregatedData.teams.map { (id, data) ->
            data.toTeam(id, currentTeam?.id)
        }.toList()
        val owners = aggregatedData.owners.map { (id, data) ->
            data.toOwner(id)
        }.toList()

        return TeamData(
            currentTeam = convertToTeam(
                currentTeam = currentTeam,
                aggregatedData = aggregatedData.teamOverview
            ),
            parentTeamIds = LinkedList(parentTeamIds),
            childTeams = children,
            currentTeamOwners = owners
        )
    }

    private fun convertToTeam(
        currentTeam: TeamDto?,
        aggregatedData: AggregatedData?
    ): Team? {
        // A missing teamOverview yields no current team, even when the team itself was found in
        // the team list.
        if (aggregatedData == null) return null
        // When overview data exists but the team was not in the team list, -1 is used for both the
        // id and the parent.
        val currentTeamId = currentTeam?.id ?: -1L
        val parentTeamId = currentTeam?.parentTeamId ?: -1L
        return aggregatedData.toTeam(currentTeamId, parentTeamId)
    }
}
