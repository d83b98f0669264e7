/*
 * Saves the chosen category ids to user preferences on the IO dispatcher, where
 * GetSelectedCategoryIdsUseCase reads them back.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase

import com.hubspot.android.marketing.forecasting.repository.UserPreferenceDataStore
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SetCategoriesUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val userPreferenceDataStore: UserPreferenceDataStore
) {
    /**
     * The expression body returns whatever setSelectedCategories returns.
     */
    suspend fun execute(ids: List<String>) = withContext(schedulers.io) {
        userPreferenceDataStore.setSelectedCategories(ids)
    }
}
