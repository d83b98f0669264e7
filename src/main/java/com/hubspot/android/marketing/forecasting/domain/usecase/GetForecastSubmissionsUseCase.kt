package com.hubspot.android.marketing.forecasting.domain.usecase

import com.hubspot.android.marketing.forecasting.domain.model.ForecastEntityId
import com.hubspot.android.marketing.forecasting.domain.model.TimePeriod
import com.hubspot.android.marketing.forecasting.network.dto.SubmissionsDto
import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository
import javax.inject.Inject

class GetForecastSubmissionsUseCase @Inject constructor(
    private val forecastingRepository: ForecastingRepository
) {
    /**
     * The filters are passed straight through. There is no dispatcher switch here, so the
     * call runs on the caller's context.
     */
    suspend fun execute(
        pipelineId: String,
        forecastEntityId: ForecastEntityId,
        timePeriod: TimePeriod
    ): SubmissionsDto = forecastingRepository.getSubmissions(
        pipelineId,
        forecastEntityId,
        timePeriod
    )
}
