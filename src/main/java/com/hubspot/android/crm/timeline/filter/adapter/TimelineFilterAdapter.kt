/*
 * Displays a flat list of timeline filter sections in a RecyclerView, mapping each sealed subtype
 * to its own layout and view holder. getItemViewType picks an int type from the item's class.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts both holder and
 * item by that same type. User actions flow out through the two callbacks given to the
 * constructor.
 */
package com.hubspot.android.crm.timeline.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.models.timeline.TimelineFilter
import com.hubspot.android.crm.timeline.databinding.ListItemTimelineFilterBinding
import com.hubspot.android.crm.timeline.databinding.ListItemTimelineFilterHeaderBinding
import com.hubspot.android.crm.timeline.databinding.ListItemTimelineFilterSelectAllBinding
import com.hubspot.android.crm.timeline.filter.adapter.TimelineFilterSection.Filter
import com.hubspot.android.crm.timeline.filter.adapter.TimelineFilterSection.Header
import com.hubspot.android.crm.timeline.filter.adapter.TimelineFilterSection.SelectAll

/**
 * Assigning data triggers no notify call in this class.
 */
internal class TimelineFilterAdapter(
    private val itemClickListener: (TimelineFilter, Boolean) -> Unit,
    private val selectAllClickListener: (SelectAll.State) -> Unit,
    var data: List<TimelineFilterSection> = emptyList()
) : RecyclerView.Adapter<TimelineFilterViewHolder>() {

    /**
     * Private view type ids. Each value must be handled the same way in onCreateViewHolder,
     * onBindViewHolder and getItemViewType.
     */
    companion object {
        private const val FILTER = 0
        private const val HEADER = 1
        private const val SELECT_ALL = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineFilterViewHolder {
        return when (viewType) {
            FILTER ->
                FilterViewHolder(
                    ListItemTimelineFilterBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            HEADER ->
                HeaderViewHolder(
                    ListItemTimelineFilterHeaderBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            SELECT_ALL ->
                SelectAllHolder(
                    ListItemTimelineFilterSelectAllBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            else -> throw IllegalArgumentException("Invalid timeline filter type")
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(viewHolder: TimelineFilterViewHolder, position: Int) {
        // The casts hold because RecyclerView creates holders with the type returned for this
        // position. For example, a Header at position 0 maps to 1, so a HeaderViewHolder was
        // created for it.
        when (getItemViewType(position)) {
            FILTER -> (viewHolder as FilterViewHolder).bind(data[position] as Filter, itemClickListener)
            HEADER -> (viewHolder as HeaderViewHolder).bind(data[position] as Header)
            SELECT_ALL -> (viewHolder as SelectAllHolder).bind(data[position] as SelectAll, selectAllClickListener)
            else -> throw IllegalArgumentException("Invalid timeline filter type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so adding a subtype fails to compile here
        // until it gets an id.
        return when (data[position]) {
            is Filter -> FILTER
            is Header -> HEADER
            is SelectAll -> SELECT_ALL
        }
    }

}
