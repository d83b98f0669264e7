/*
 * Binds a read-only timeline entry: a header title, a localized date, and an HTML body that is
 * hidden when the body is empty. bind sets no click listeners, so the row does not react to taps,
 * though links inside the body still do.
 */
package com.hubspot.android.crm.timeline.list.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.hubspot.android.crm.timeline.databinding.ListItemTimelineNonClickableBinding
import com.hubspot.android.crm.timeline.list.adapter.TimelineAdapterListener
import com.hubspot.android.crm.timeline.list.adapter.TimelineItem
import com.hubspot.util.extensions.formatHtml
import com.hubspot.util.extensions.stripUnderlines
import com.hubspot.util.extensions.toLocalizedDateTime

class TimelineNonClickableItemViewHolder(binding: ListItemTimelineNonClickableBinding) :
    TimelineViewHolder(binding.root) {

    private val bodyTextView: TextView = binding.timelineItemBody
    private val headerTitleTextView: TextView = binding.timelineItemHeader.headerTitle
    private val headerDateTextView: TextView = binding.timelineItemHeader.headerDate

    override fun bind(timelineItem: TimelineItem, listener: TimelineAdapterListener) {
        // The adapter must pass only a NonClickableTimelineItem here, or this cast throws.
        val timelineItem = timelineItem as TimelineItem.NonClickableTimelineItem
        headerTitleTextView.text = timelineItem.title
        headerDateTextView.text = timelineItem.date.toLocalizedDateTime()

        bodyTextView.apply {
            text = timelineItem.body.formatHtml()
            // An empty body string hides the view, so for example a body of "" leaves only the
            // header.
            isVisible = timelineItem.body.isNotEmpty()
            // This makes links in the formatted HTML tappable even though the row itself has no
            // click handling.
            movementMethod = LinkMovementMethod.getInstance()
            stripUnderlines()
        }
    }

    companion object {
        fun create(parent: ViewGroup): TimelineNonClickableItemViewHolder {
            val binding = ListItemTimelineNonClickableBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return TimelineNonClickableItemViewHolder(binding)
        }
    }
}
