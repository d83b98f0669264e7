/*
 * Binds a per-owner or per-team row by copying the item's fields into the stats content view. It
 * also wires a click on the root to the listener, choosing the callback by the item's type. reset
 * clears the stats view when the adapter recycles this holder.
 */
package com.hubspot.android.marketing.forecasting.ui.list.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.hubspot.android.marketing.forecasting.databinding.ListItemForecastingBinding
import com.hubspot.android.marketing.forecasting.ui.views.ForecastingItemContentView

class ItemViewHolder(binding: ListItemForecastingBinding) : ForecastingItemViewHolder(binding.root) {

    private val root: ConstraintLayout = binding.root
    private val stats: ForecastingItemContentView = binding.statsView

    override fun bind(item: ForecastingListItem, listener: ForecastingAdapterListener) {
        // The cast throws for anything but Item; the adapter routes only Item rows here through
        // their view type.
        val model = item as ForecastingListItem.Item
        stats.setConfig(
            ForecastingItemContentView.Config(
                title = model.title,
                attained = model.attained,
                total = model.forecasted,
                goal = model.goal,
                coverage = model.coverage,
                forecastSubmission = model.forecastSubmission,
                forecastSubmissionSubtitle = model.forecastSubmissionSubtitle,
                attainedPercentage = model.attainedPercentage,
            ),
        )
        // The click listener is replaced on each bind, so a tap reports the id of the item bound
        // most recently.
        root.setOnClickListener {
            when (model.type) {
                ForecastingListItem.Type.OWNER -> listener.onOwnerClicked(model.id)
                ForecastingListItem.Type.TEAM -> listener.onTeamCLicked(model.id)
            }
        }
    }

    override fun reset() {
        stats.reset()
    }
}
