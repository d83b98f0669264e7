/*
 * Saves the chosen pipeline ids on the IO dispatcher to the same preference store that
 * GetForecastingPipelinesUseCase reads to mark pipelines as selected.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase

import com.hubspot.android.marketing.forecasting.repository.UserPreferenceDataStore
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SetForecastingPipelineUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val userPreferenceDataStore: UserPreferenceDataStore
) {
    suspend fun execute(pipelineIds: List<String>) = withContext(schedulers.io) {
        userPreferenceDataStore.setSelectedPipelines(pipelineIds)
    }
}
