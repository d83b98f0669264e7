/*
 * Defines the shared base for timeline list holders, so the adapter can bind any row through one
 * call with its item and listener.
 */
package com.hubspot.android.crm.timeline.list.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.timeline.list.adapter.TimelineAdapterListener
import com.hubspot.android.crm.timeline.list.adapter.TimelineItem

abstract class TimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each subclass casts the item to the type it expects and resets its views from it.
     */
    abstract fun bind(
        timelineItem: TimelineItem,
        listener: TimelineAdapterListener
    )
}
