/*
 * Turns forecasting domain data into list items for the screen adapters. The two suspend
 * converters do their work on the default dispatcher from the injected schedulers. convertTeamData
 * builds one flat list from three parts: an optional overview header for the current team, then
 * child teams, then current-team owners. Teams and owners are each ordered by attained percentage,
 * highest first. convertDeals keeps the deal order and adds a localized close-date label to each
 * deal. Private builders copy the same metric fields into each item type.
 */
package com.hubspot.android.marketing.forecasting.mapper

import com.hubspot.android.marketing.forecasting.LocalizedStrings
import com.hubspot.android.marketing.forecasting.domain.model.ForecastingDeal
import com.hubspot.android.marketing.forecasting.domain.model.Owner
import com.hubspot.android.marketing.forecasting.domain.model.Team
import com.hubspot.android.marketing.forecasting.domain.model.TeamData
import com.hubspot.android.marketing.forecasting.ui.deals.adapter.ForecastingDealListItem
import com.hubspot.android.marketing.forecasting.ui.deals.adapter.ForecastingDealListItem.Deal
import com.hubspot.android.marketing.forecasting.ui.list.adapter.ForecastingListItem
import com.hubspot.android.marketing.forecasting.ui.list.adapter.ForecastingListItem.Item
import com.hubspot.android.marketing.forecasting.ui.list.adapter.ForecastingListItem.OverviewItem
import com.hubspot.android.marketing.forecasting.ui.list.adapter.ForecastingListItem.Type
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ForecastingListMapper @Inject constructor(
    private val schedulers: CoroutineSchedulers
) {

    /**
     * The result always has the same order: zero or one overview, then teams, then owners. For
     * example, teams at 80% and 120% come out with the 120% team first.
     */
    suspend fun convertTeamData(teamData: TeamData): List<ForecastingListItem> =
        withContext(schedulers.default) {
            // listOfNotNull drops the header when currentTeam is null, so the list then starts
            // directly with team rows.
            val overview = listOfNotNull(teamData.createOverview())
            // sortedByDescending is stable, so teams with equal attainedPercentage keep their
            // input order.
            val teams = teamData.childTeams.sortedByDescending { it.attainedPercentage }
                .map { it.createTeamItem() }
            val owners = teamData.currentTeamOwners.sortedByDescending { it.attainedPercentage }
                .map { it.createOwnerItem() }

            overview + teams + owners
        }

    /**
     * Output has one Deal per input deal in the same order. A null closeDate stays null rather
     * than getting a label.
     */
    suspend fun convertDeals(deals: List<ForecastingDeal>): List<ForecastingDealListItem> =
        withContext(schedulers.default) {
            deals.map {
                Deal(
                    it.id,
                    it.name,
                    it.amount,
                    it.associations,
                    it.closeDate?.let { closeDate -> LocalizedStrings.Forecasting.closeDate(closeDate) },
                    it.tag
                )
            }
        }

    /**
     * Yields null when the team data has no current team.
     */
    private fun TeamData.createOverview(): OverviewItem? =
        currentTeam?.createOverviewItem()

    /**
     * These overloads build an overview for a single team or owner outside convertTeamData. They
     * run on the caller's thread, not the default dispatcher.
     */
    fun convertToOverview(team: Team): OverviewItem = team.createOverviewItem()

    fun convertToOverview(owner: Owner): OverviewItem = owner.createOverviewItem()

    /**
     * Owner rows fill the subtitle slot with teamName and are tagged Type.OWNER.
     */
    private fun Owner.createOwnerItem() =
        Item(
            id,
            name,
            teamName,
            attained,
            goal,
            forecasted,
            coverage,
            forecastSubmission,
            forecastSubmissionSubtitle,
            attainedPercentage,
            Type.OWNER
        )

    /**
     * Team rows use subtitle and Type.TEAM. Arguments are positional, so their order must match
     * Item's constructor.
     */
    private fun Team.createTeamItem() =
        Item(
            id,
            name,
            subtitle,
            attained,
            goal,
            forecasted,
            coverage,
            forecastSubmission,
            forecastSubmissionSubtitle,
            attainedPercentage,
            Type.TEAM
        )

    /**
     * Uses the same positional field order as Item, without the type tag.
     */
    private fun Owner.createOverviewItem() =
        OverviewItem(
            id,
            name,
            teamName,
            attained,
            goal,
            forecasted,
            coverage,
            forecastSubmission,
            forecastSubmissionSubtitle,
            attainedPercentage
        )

    private fun Team.createOverviewItem() =
        OverviewItem(
            id,
            name,
            subtitle,
            attained,
            goal,
            forecasted,
            coverage,
            forecastSubmission,
            forecastSubmissionSubtitle,
            attainedPercentage
        )
}
