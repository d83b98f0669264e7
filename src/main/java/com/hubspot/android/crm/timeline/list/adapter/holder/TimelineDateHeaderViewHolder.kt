/*
 * Shows one date header string per timeline row. create inflates the binding, init caches its
 * header TextView, and bind copies the item's dateHeader into it.
 */
package com.hubspot.android.crm.timeline.list.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.hubspot.android.crm.timeline.databinding.ViewTimelineDateHeaderBinding
import com.hubspot.android.crm.timeline.list.adapter.TimelineAdapterListener
import com.hubspot.android.crm.timeline.list.adapter.TimelineItem

/**
 * ViewHolder for the view that displays the Timeline Date Header
 */
class TimelineDateHeaderViewHolder(binding: ViewTimelineDateHeaderBinding):
    TimelineViewHolder(binding.root) {
    private val dateTextView: TextView

    /**
     * Binds data to the ViewHolder
     */
    override fun bind(timelineItem: TimelineItem, listener: TimelineAdapterListener) {
        // Throws ClassCastException for any item that is not a DateHeaderItem; the listener is not
        // used.
        val dateHeaderItem: TimelineItem.DateHeaderItem = timelineItem as TimelineItem.DateHeaderItem
        dateTextView.text = dateHeaderItem.dateHeader
    }

    companion object {
        /**
         * Creates an instance of the ViewHolder
         */
        fun create(parent: ViewGroup): TimelineDateHeaderViewHolder {
            // The view is inflated against parent for its layout params without attaching, so the
            // caller adds it.
            val binding = ViewTimelineDateHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return TimelineDateHeaderViewHolder(binding)
        }
    }

    init {
        dateTextView = binding.timelineDateHeader
    }
}
