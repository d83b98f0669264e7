/*
 * Shows a section title row in the timeline filter list. It only sets text and has no listener, so
 * headers take no input.
 */
package com.hubspot.android.crm.timeline.filter.adapter

import com.hubspot.android.crm.timeline.databinding.ListItemTimelineFilterHeaderBinding
import com.hubspot.android.crm.timeline.filter.adapter.TimelineFilterSection.Header

internal class HeaderViewHolder(
    binding: ListItemTimelineFilterHeaderBinding
) : TimelineFilterViewHolder(binding.root) {

    private val textView = binding.timelineFilterHeaderTextView

    fun bind(item: Header) {
        textView.text = item.title
    }
}
