/*
 * Base holder the adapter creates and binds: bind receives the current item, and reset runs when
 * the holder is recycled.
 */
package com.hubspot.android.marketing.forecasting.ui.list.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class ForecastingItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: ForecastingListItem, listener: ForecastingAdapterListener)

    abstract fun reset()
}
