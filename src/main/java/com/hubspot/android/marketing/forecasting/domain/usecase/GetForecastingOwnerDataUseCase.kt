/*
 * Loads one owner's aggregated forecasting data for the given pipelines and period on the IO
 * dispatcher. It then turns that owner's map entry into an Owner.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase

import com.hubspot.android.marketing.forecasting.domain.model.Owner
import com.hubspot.android.marketing.forecasting.domain.model.TimePeriod
import com.hubspot.android.marketing.forecasting.domain.model.toOwner
import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetForecastingOwnerDataUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val forecastingRepository: ForecastingRepository,
) {
    suspend fun execute(ownerId: Long, pipelineIds: List<String>, timePeriod: TimePeriod): Owner {
        return withContext(schedulers.io) {
            // The owners map is keyed by id, so the owner is looked up with the same ownerId that
            // was requested. If that key is missing, error() throws IllegalStateException instead
            // of returning null, so callers must handle a failure.
            forecastingRepository
                .getAggregatedOwnerData(
                    ownerId = ownerId,
                    pipelineIds = pipelineIds,
                    timePeriod = timePeriod,
                )
                .owners[ownerId]
                ?.toOwner(ownerId) ?: error("No Owner Found")
        }
    }
}
