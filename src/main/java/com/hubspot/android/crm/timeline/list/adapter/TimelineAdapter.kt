/*
 * Shows TimelineItem values in a RecyclerView, and ListAdapter diffs each submitted list through
 * DIFF_UTIL. getItemViewType maps each item's subtype to an int code, and onCreateViewHolder maps
 * that code back to a holder, so both when blocks must stay in step. Each bind hands the holder
 * its item plus the one listener given to the constructor.
 */
package com.hubspot.android.crm.timeline.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.hubspot.android.crm.timeline.list.adapter.holder.TimelineAddEngagementButtonsViewHolder
import com.hubspot.android.crm.timeline.list.adapter.holder.TimelineDateHeaderViewHolder
import com.hubspot.android.crm.timeline.list.adapter.holder.TimelineEngagementItemViewHolder
import com.hubspot.android.crm.timeline.list.adapter.holder.TimelineNonClickableItemViewHolder
import com.hubspot.android.crm.timeline.list.adapter.holder.TimelineViewHolder

/**
 * Adapter for the timeline items; each item type maps to its own view holder.
 */

class TimelineAdapter(private val timelineAdapterListener: TimelineAdapterListener)
    : ListAdapter<TimelineItem, TimelineViewHolder>(DIFF_UTIL) {

    /**
     * An unknown code throws IllegalStateException. This can only happen if getItemViewType
     * returns a code not handled here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        return when (viewType) {
            DATE_HEADER -> TimelineDateHeaderViewHolder.create(parent)
            NON_CLICKABLE -> TimelineNonClickableItemViewHolder.create(parent)
            ENGAGEMENT -> TimelineEngagementItemViewHolder.create(parent)
            ADD_ENGAGEMENT_BUTTONS -> TimelineAddEngagementButtonsViewHolder.create(parent)
            else -> throw IllegalStateException("Type not supported")
        }
    }

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        holder.bind(getItem(position), timelineAdapterListener)
    }

    override fun getItemViewType(position: Int): Int {
        // This when is an expression without an else, so it compiles only while it covers every
        // TimelineItem subtype.
        return when (getItem(position)) {
            is TimelineItem.DateHeaderItem -> DATE_HEADER
            is TimelineItem.NonClickableTimelineItem -> NON_CLICKABLE
            is TimelineItem.EngagementItem -> ENGAGEMENT
            is TimelineItem.AddEngagementButtonsItem -> ADD_ENGAGEMENT_BUTTONS
        }
    }

    companion object {
        private const val DATE_HEADER = 0
        private const val NON_CLICKABLE = 1

        private const val ENGAGEMENT = 2

        private const val ADD_ENGAGEMENT_BUTTONS = 3

        private val DIFF_UTIL = object : DiffUtil.ItemCallback<TimelineItem>() {
            // Items that are not equal count as different items, so DiffUtil removes and inserts
            // them rather than rebinding in place. areContentsTheSame runs only for pairs that
            // pass this check.
            override fun areItemsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
                return oldItem == newItem
            }

            // Delegates to the item's own comparison. A false result makes DiffUtil rebind that
            // row.
            override fun areContentsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
                return oldItem.areContentsTheSame(newItem)
            }
        }
    }
}
