/*
 * Displays forecasting rows in a RecyclerView, using one layout for the overview row and another
 * for each per-owner or per-team row. getItemViewType maps each item's subclass to a view-type
 * constant. onCreateViewHolder inflates the matching binding for that constant. onBindViewHolder
 * passes the item and the shared listener to the holder, and recycling calls the holder's reset.
 * Submitted lists are diffed first by id, then by full data equality.
 */
package com.hubspot.android.marketing.forecasting.ui.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.hubspot.android.marketing.forecasting.databinding.ListItemForecastingBinding
import com.hubspot.android.marketing.forecasting.databinding.ListItemOverviewBinding

class ForecastingAdapter(private val listener: ForecastingAdapterListener) :
    ListAdapter<ForecastingListItem, ForecastingItemViewHolder>(DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ForecastingItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            OVERVIEW_ITEM -> {
                val binding = ListItemOverviewBinding.inflate(inflater, parent, false)
                // Only the overview holder receives the submit callback when it is built; every
                // holder also gets the full listener on each bind.
                OverViewItemViewHolder(binding, listener::onSubmitForecastClicked)
            }
            ITEM -> {
                val binding = ListItemForecastingBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            else -> throw IllegalStateException("Invalid state in ${ForecastingAdapter::class.simpleName}")
        }
    }

    override fun onBindViewHolder(holder: ForecastingItemViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    override fun getItemViewType(position: Int): Int {
        // An OverviewItem yields 0 and an Item yields 1, so onCreateViewHolder builds the holder
        // whose bind cast matches that item's class.
        return when (getItem(position)) {
            is ForecastingListItem.OverviewItem -> OVERVIEW_ITEM
            is ForecastingListItem.Item -> ITEM
            else -> throw IllegalStateException("Invalid state in ${ForecastingAdapter::class.simpleName}")
        }
    }

    /**
     * Clears the holder when it is recycled, so it holds no stale view state when it is
     * rebound.
     */
    override fun onViewRecycled(holder: ForecastingItemViewHolder) {
        super.onViewRecycled(holder)
        holder.reset()
    }

    companion object {
        /**
         * These two values are the only view types onCreateViewHolder accepts; any other value
         * throws.
         */
        private const val OVERVIEW_ITEM = 0
        private const val ITEM = 1

        private val DIFF_UTIL = object : DiffUtil.ItemCallback<ForecastingListItem>() {
            override fun areItemsTheSame(oldItem: ForecastingListItem, newItem: ForecastingListItem): Boolean {
                // Equal ids mark the same row, so DiffUtil can move or update it in place instead
                // of removing it and inserting a new one.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ForecastingListItem, newItem: ForecastingListItem): Boolean {
                // Data class equality compares every constructor field, so any changed text,
                // percentage or type makes the row rebind.
                return oldItem == newItem
            }
        }
    }
}
