/*
 * Submits a forecast amount for one entity, pipeline and time period by passing each argument
 * straight to the repository.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase

import com.hubspot.android.marketing.forecasting.domain.model.ForecastEntityId
import com.hubspot.android.marketing.forecasting.domain.model.TimePeriod
import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository
import javax.inject.Inject

class SubmitForecastUseCase @Inject constructor(
    private val forecastingRepository: ForecastingRepository,
) {

    /**
     * A null forecastId is forwarded unchanged. With no withContext here, the call runs on the
     * caller's context.
     */
    suspend fun execute(
        forecastId: Long?,
        forecastEntityId: ForecastEntityId,
        pipelineId: String,
        timePeriod: TimePeriod,
        amount: Double,
    ) {
        forecastingRepository.submitForecast(
            forecastId = forecastId,
            pipelineId = pipelineId,
            forecastEntityId = forecastEntityId,
            timePeriod = timePeriod,
            amount = amount,
        )
    }
}
