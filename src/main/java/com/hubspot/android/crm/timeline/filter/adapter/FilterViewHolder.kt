/*
 * Binds one timeline filter row to a checkbox and forwards user toggles to the adapter's item
 * click callback with the filter and its new checked state. The listener is installed fresh on
 * every bind, so a recycled holder reports for the item it currently shows.
 */
package com.hubspot.android.crm.timeline.filter.adapter

import com.hubspot.android.crm.models.timeline.TimelineFilter
import com.hubspot.android.crm.timeline.databinding.ListItemTimelineFilterBinding
import com.hubspot.android.crm.timeline.filter.adapter.TimelineFilterSection.Filter

internal class FilterViewHolder(
    binding: ListItemTimelineFilterBinding
) : TimelineFilterViewHolder(binding.root) {

    private val checkbox = binding.timelineFilterCheckbox

    fun bind(item: Filter, itemClickListener: (TimelineFilter, Boolean) -> Unit) {
        checkbox.run {
            text = item.displayName
            isChecked = item.isChecked
            // The listener is replaced only after isChecked is set, so setting isChecked can still
            // fire the previous item's listener on a recycled view, and the isPressed check keeps
            // that from reaching the callback.
            setOnCheckedChangeListener { buttonView, isChecked ->
                // Only report changes made by the user, not programmatic ones
                if (buttonView.isPressed) {
                    itemClickListener.invoke(item.filter, isChecked)
                }
            }
        }
    }

}
