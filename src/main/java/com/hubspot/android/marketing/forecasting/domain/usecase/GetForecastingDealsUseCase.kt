/*
 * Fetches one page of deals for an owner, filtered by pipelines and categories, and turns each
 * result into a ForecastingDeal. The forecast category and the close date are read from the deal's
 * meta entries, looked up by label. The paging state from the response is handed back, so callers
 * can pass its offset to fetch the next page.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase

import com.hubspot.android.marketing.forecasting.domain.model.DealsData
import com.hubspot.android.marketing.forecasting.domain.model.ForecastingDeal
import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.extensions.toLocalizedDate
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetForecastingDealsUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val forecastingRepository: ForecastingRepository
) {
    suspend fun execute(
        ownerId: Long,
        pipelineIds: List<String>,
        categoryIds: List<String>,
        offset: Int = 0
    ): DealsData = withContext(schedulers.io) {
        val dealApiData = forecastingRepository.getDeals(
            ownerId,
            pipelineIds,
            categoryIds,
            offset
        )
        val deals = dealApiData.results.map { deal ->
            val category =
                deal.meta?.find { it.label == FORECASTING_CATEGORY_KEY }?.value
            // The close date value is converted to a Long and then localized. A null meta list or
            // a missing entry leaves closeDate null, and likewise tag for the category.
            val closeDate = deal.meta?.find { it.label == CLOSE_DATE_KEY }?.value
                ?.toLong()
                ?.toLocalizedDate()
            ForecastingDeal(
                id = deal.crmObjectId,
                name = deal.primaryDisplay,
                amount = deal.secondaryDisplay,
                associations = deal.associationsDisplay,
                tag = category,
                closeDate = closeDate
            )
        }
        // hasMore and offset are copied from the response, not computed from the size of this
        // page.
        DealsData(
            deals = deals,
            hasMore = dealApiData.hasMore,
            offset = dealApiData.offset
        )
    }

    companion object {
        private const val FORECASTING_CATEGORY_KEY = "hs_manual_forecast_category"
        private const val CLOSE_DATE_KEY = "closedate"
    }
}
