/*
 * Streams the repository's pipelines with each isSelected flag set from the ids stored in user
 * preferences. The pipelines are fetched again on every preference emission, and that work runs on
 * the IO dispatcher.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase

import com.hubspot.android.marketing.forecasting.domain.model.PipelineWithCadence
import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository
import com.hubspot.android.marketing.forecasting.repository.UserPreferenceDataStore
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetForecastingPipelinesUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    val forecastingRepository: ForecastingRepository,
    private val userPreferenceDataStore: UserPreferenceDataStore,
){
    suspend fun execute(): Flow<List<PipelineWithCadence>> {
        // Captured by the map lambda below and set inside it; reset for each emission.
        var selectedPipelineSet = false
        return userPreferenceDataStore
            .getSelectedPipelines()
            .map {
                // Resetting here keeps a match from an earlier emission from suppressing the
                // fallback for this one.
                selectedPipelineSet = false
                forecastingRepository.getPipelines()
                    .map { pipeline ->
                        if (it.contains(pipeline.id)) {
                            selectedPipelineSet = true
                            pipeline.copy(isSelected = true)
                        } else {
                            pipeline.copy(isSelected = false)
                        }
                    }
                    .let { it ->
                        // Need to make sure we have a default set to show
                        if (selectedPipelineSet) {
                            it
                        } else {
                            it.map { pipeline ->
                                pipeline.copy(isSelected = pipeline.displayOrder == 0)
                            }
                        }
                    }
            }
            .flowOn(schedulers.io)
    }
}
