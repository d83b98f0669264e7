/*
 * Fills a stats view from an overview list item and sends any tap on that view to the
 * submit-forecast callback.
 */
package com.hubspot.android.marketing.forecasting.ui.list.adapter

import com.hubspot.android.marketing.forecasting.databinding.ListItemOverviewBinding
import com.hubspot.android.marketing.forecasting.ui.views.ForecastingItemContentView

/** View holder for [ForecastingListItem.OverviewItem]. */
internal class OverViewItemViewHolder(
    binding: ListItemOverviewBinding,
    onSubmitForecastClicked: () -> Unit,
) : ForecastingItemViewHolder(binding.root) {
    /**
     * The listener is attached once, at construction, so it is the same for every item this holder
     * later binds.
     */
    private val statsView = binding.statsView.apply {
        setOnClickListener {
            onSubmitForecastClicked()
        }
    }

    override fun bind(item: ForecastingListItem, listener: ForecastingAdapterListener) {
        // An unchecked cast, so binding any other item type throws ClassCastException.
        val overviewItem = item as ForecastingListItem.OverviewItem
        // The item's forecasted value goes into the config's total.
        statsView.setConfig(
            ForecastingItemContentView.Config(
                title = overviewItem.title,
                attained = overviewItem.attained,
                goal = overviewItem.goal,
                total = overviewItem.forecasted,
                coverage = overviewItem.coverage,
                forecastSubmission = overviewItem.forecastSubmission,
                forecastSubmissionSubtitle = overviewItem.forecastSubmissionSubtitle,
                attainedPercentage = overviewItem.attainedPercentage
            ),
        )
    }

    override fun reset() {
        // Clears the stats view when the holder is recycled.
        statsView.reset()
    }
}
