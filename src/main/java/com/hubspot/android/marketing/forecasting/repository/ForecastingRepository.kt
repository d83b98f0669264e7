/*
 * Serves forecasting screens by turning domain inputs into request DTOs and calling the
 * forecasting client. Pipelines, teams and categories all come from one config object, which is
 * read from the session cache and fetched only when the cache is empty. The fetched response is
 * stored for later calls. Aggregated-data requests take their cadence from the time period:
 * quarter periods ask for quarter data and all others for month data. Submission reads and
 * forecast writes split a ForecastEntityId into team and owner ids, and a TimePeriod into year,
 * quarter and month.
 */
package com.hubspot.android.marketing.forecasting.repository

import com.hubspot.android.marketing.forecasting.domain.model.Cadence
import com.hubspot.android.marketing.forecasting.domain.model.ForecastEntityId
import com.hubspot.android.marketing.forecasting.domain.model.PipelineWithCadence
import com.hubspot.android.marketing.forecasting.domain.model.TimePeriod
import com.hubspot.android.marketing.forecasting.network.ForecastingClient
import com.hubspot.android.marketing.forecasting.network.dto.CategoryDto
import com.hubspot.android.marketing.forecasting.network.dto.DealsDto
import com.hubspot.android.marketing.forecasting.network.dto.DealsRequest
import com.hubspot.android.marketing.forecasting.network.dto.ForecastSubmissionsRequest
import com.hubspot.android.marketing.forecasting.network.dto.ForecastingAggregatedDataDto
import com.hubspot.android.marketing.forecasting.network.dto.ForecastingAggregatedDataRequest
import com.hubspot.android.marketing.forecasting.network.dto.ForecastingAggregatedOwnerDataDto
import com.hubspot.android.marketing.forecasting.network.dto.ForecastingAggregatedOwnerDataRequest
import com.hubspot.android.marketing.forecasting.network.dto.ForecastingConfigDto
import com.hubspot.android.marketing.forecasting.network.dto.SubmissionsDto
import com.hubspot.android.marketing.forecasting.network.dto.SubmitForecastRequest
import com.hubspot.android.marketing.forecasting.network.dto.TeamDto
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class ForecastingRepository
@Inject
constructor(
    private val forecastingConfigCache: ForecastingConfigCache,
    private val forecastingClient: ForecastingClient,
) {
    suspend fun getPipelines(): List<PipelineWithCadence> {
        // Cadence.valueOf needs an exact, case-sensitive match to a Cadence constant name, and
        // throws IllegalArgumentException for any other cadence string in the config.
        return getConfig().pipelines.map { pipelineDto ->
            PipelineWithCadence(
                id = pipelineDto.pipelineId,
                label = pipelineDto.label,
                displayOrder = pipelineDto.displayOrder,
                cadence = Cadence.valueOf(pipelineDto.cadence),
            )
        }
    }

    suspend fun getTeams(): List<TeamDto> {
        // Teams are returned as the config's DTOs, unmapped, so the first call may wait on a
        // network fetch.
        return getConfig().teams
    }

    suspend fun getAggregatedData(
        selectedTeamId: Long?,
        pipelineIds: List<String>,
        timePeriod: TimePeriod,
    ): ForecastingAggregatedDataDto =
        coroutineScope {
            // The team id is normalised in createAggregatedDataRequest before the client call, and
            // any client failure propagates out of coroutineScope to the caller.
            var request = createAggregatedDataRequest(selectedTeamId, pipelineIds, timePeriod)
            forecastingClient.getAggregatedData(request)
        }

    suspend fun getAggregatedOwnerData(
        ownerId: Long,
        pipelineIds: List<String>,
        timePeriod: TimePeriod,
    ): ForecastingAggregatedOwnerDataDto =
        coroutineScope {
            // The owner-scoped counterpart passes ownerId through unchanged, with no -1 handling.
            var request = createAggregatedOwnerDataRequest(ownerId, pipelineIds, timePeriod)
            forecastingClient.getAggregatedOwnerData(request)
        }

    suspend fun getDeals(
        ownerId: Long,
        pipelineIds: List<String>,
        categoryIds: List<String>,
        offset: Int,
    ): DealsDto = forecastingClient.getDeals(DealsRequest(20, offset, ownerId, pipelineIds, categoryIds))

    suspend fun getCategories(): List<CategoryDto> {
        // Categories are served from the same cached config as pipelines and teams.
        return getConfig().categories
    }

    suspend fun getSubmissions(
        pipelineId: String,
        forecastEntityId: ForecastEntityId,
        timePeriod: TimePeriod,
    ): SubmissionsDto {
        // Both ids from forecastEntityId are forwarded as they are, so which one the server uses
        // depends on what the entity carries.
        return forecastingClient.getSubmissions(
            request =
                ForecastSubmissionsRequest(
                    pipelineId = pipelineId,
                    teamId = forecastEntityId.teamId,
                    ownerId = forecastEntityId.ownerId,
                    year = timePeriod.year,
                    month = timePeriod.month,
                    quarter = timePeriod.quarter,
                ),
        )
    }

    suspend fun submitForecast(
        forecastId: Long?,
        pipelineId: String,
        forecastEntityId: ForecastEntityId,
        timePeriod: TimePeriod,
        amount: Double,
    ) {
        // The nullable forecastId and the amount pass straight through, and the time period is
        // split into year, quarter and month fields.
        var request =
            SubmitForecastRequest(
                forecastId = forecastId,
                pipelineId = pipelineId,
                teamId = forecastEntityId.teamId,
                ownerId = forecastEntityId.ownerId,
                year = timePeriod.year,
                quarter = timePeriod.quarter,
                month = timePeriod.month,
                amount = amount,
            )

        forecastingClient.submitForecast(request)
    }

    private suspend fun getConfig(): ForecastingConfigDto {
        val cached = forecastingConfigCache.config
        // The cache is only a null check. After one successful fetch, later calls in the same
        // session scope skip the network.
        return if (cached == null) {
            // If fetchConfig throws, nothing is cached and the next call retries the fetch.
            fetchConfig()
        } else {
            cached
        }
    }

    private suspend fun fetchConfig(): ForecastingConfigDto {
        val response = forecastingClient.getConfig()
        // The response is stored before it is returned, so it is only cached when getConfig
        // completes without throwing.
        forecastingConfigCache.config = response
        return response
    }

    /**
     * Create a request to be sent to get aggregated data on forecasts
     */
    private fun createAggregatedDataRequest(
        selectedTeamId: Long?,
        pipelineIds: List<String>,
        timePeriod: TimePeriod,
    ): ForecastingAggregatedDataRequest {
        // The request's team id is null when selectedTeamId is null or -1; any other value passes through, e.g.
        // -1 gives null and 42 gives 42. Cadence comes from the time period, not from any
        // pipeline's own cadence.
        return ForecastingAggregatedDataRequest(
            pipelineIds = pipelineIds,
            selectedTeamId =
                if (selectedTeamId != null && selectedTeamId == -1L) {
                    null
                } else {
                    selectedTeamId
                },
            timePeriod = timePeriod.toDto(),
            cadence = getCadence(timePeriod).name,
        )
    }

    private fun createAggregatedOwnerDataRequest(
        ownerId: Long,
        pipelineIds: List<String>,
        timePeriod: TimePeriod,
    ): ForecastingAggregatedOwnerDataRequest {
        // Unlike the team request, no id is mapped to null here. The cadence follows the same
        // time-period rule.
        return ForecastingAggregatedOwnerDataRequest(
            pipelineIds = pipelineIds,
            ownerId = ownerId,
            timePeriod = timePeriod.toDto(),
            cadence = getCadence(timePeriod).name,
        )
    }

    /**
     * Get a cadence for a timePeriod
     */
    private fun getCadence(timePeriod: TimePeriod): Cadence {
        // Only the three quarter subtypes count. Every other TimePeriod subtype becomes MONTH, and
        // callers send the constant's name, e.g. ThisQuarter becomes "QUARTER".
        val isQuarter = timePeriod is TimePeriod.LastQuarter || timePeriod is TimePeriod.ThisQuarter || timePeriod is TimePeriod.NextQuarter
        return if (isQuarter) {
            // Always get quarter data for a quarter view
            Cadence.QUARTER
        } else {
            // Use a month cadence for all other time periods
            Cadence.MONTH
        }
    }
}
