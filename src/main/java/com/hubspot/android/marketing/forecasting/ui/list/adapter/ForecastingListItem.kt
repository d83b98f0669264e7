/*
 * Models the rows of the forecasting list as a sealed base exposing the id the adapter's diff
 * uses, with one subclass per row layout.
 */
package com.hubspot.android.marketing.forecasting.ui.list.adapter

sealed class ForecastingListItem(open val id: Long) {

    /**
     * A row for one owner or team; type decides which listener callback a tap calls with this id.
     */
    data class Item(
        override val id: Long,
        val title: String,
        val subtitle: String,
        val attained: String,
        val goal: String,
        val forecasted: String,
        val coverage: String,
        val forecastSubmission: String,
        val forecastSubmissionSubtitle: String,
        val attainedPercentage: Int,
        val type: Type,
    ) : ForecastingListItem(id)

    /**
     * Summary row with the same fields as Item except type, rendered with the overview layout.
     */
    data class OverviewItem(
        override val id: Long,
        val title: String,
        val subtitle: String,
        val attained: String,
        val goal: String,
        val forecasted: String,
        val coverage: String,
        val forecastSubmission: String,
        val forecastSubmissionSubtitle: String,
        val attainedPercentage: Int,
    ) : ForecastingListItem(id)

    enum class Type {
        OWNER,
        TEAM,
    }
}
