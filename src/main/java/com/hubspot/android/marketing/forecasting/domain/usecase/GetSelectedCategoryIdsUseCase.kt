/*
 * Exposes the stored selected category ids as a flow straight from user preferences, with no
 * dispatcher switch or mapping.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase

import com.hubspot.android.marketing.forecasting.repository.UserPreferenceDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSelectedCategoryIdsUseCase @Inject constructor(
    private val userPreferenceDataStore: UserPreferenceDataStore,
) {
    fun execute(): Flow<List<String>> = userPreferenceDataStore.getSelectedCategories()
}
