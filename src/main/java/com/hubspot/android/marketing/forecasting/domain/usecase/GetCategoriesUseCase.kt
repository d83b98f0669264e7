/*
 * Builds the category list shown to the user: it reads the current selection once, loads the
 * categories from the repository, marks each one as selected when its value is in that selection,
 * and orders the result by displayOrder, all on the schedulers' io context.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase

import com.hubspot.android.marketing.forecasting.domain.model.Category
import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class GetCategoriesUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val forecastingRepository: ForecastingRepository,
    private val getSelectedCategoryIdsUseCase: GetSelectedCategoryIdsUseCase
) {
    suspend fun execute(): List<Category> = withContext(schedulers.io) {
        // Reads only the first emission of the selection. If the flow completes without emitting,
        // or emits null, no category is marked selected.
        val selectedCategoryIds = getSelectedCategoryIdsUseCase.execute().firstOrNull().orEmpty()
        // The DTO's value serves both as the Category id and as the selection key. Categories with
        // equal displayOrder keep repository order, since sortedBy is stable.
        forecastingRepository.getCategories()
            .map { categoryDto ->
                Category(
                    id = categoryDto.value,
                    label = categoryDto.label,
                    displayOrder = categoryDto.displayOrder,
                    isSelected = selectedCategoryIds.contains(categoryDto.value)
                )
            }
            .sortedBy { it.displayOrder }
    }
}
