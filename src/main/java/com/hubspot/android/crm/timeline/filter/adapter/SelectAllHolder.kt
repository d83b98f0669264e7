/*
 * Renders the select-all row as a checkbox whose look follows the three-way ALL, NONE or SOME
 * state. Taps report the state the row was bound with, and the callback decides what to change.
 */
package com.hubspot.android.crm.timeline.filter.adapter

import com.hubspot.android.crm.timeline.R
import com.hubspot.android.crm.timeline.databinding.ListItemTimelineFilterSelectAllBinding
import com.hubspot.android.crm.timeline.filter.adapter.TimelineFilterSection.SelectAll

internal class SelectAllHolder(
    binding: ListItemTimelineFilterSelectAllBinding
) : TimelineFilterViewHolder(binding.root) {

    private val checkbox = binding.timelineFilterSelectAllCheckbox

    fun bind(
        item: SelectAll,
        selectAllClickListener: (SelectAll.State) -> Unit
    ) {
        // The state is read when the tap happens, from the item given to this bind, so it is the
        // state before the tap.
        checkbox.setOnClickListener {
            selectAllClickListener.invoke(item.state)
        }

        when (item.state) {
            // ALL and NONE restore the plain drawable because a reused view may still carry the
            // indeterminate one from an earlier SOME bind.
            SelectAll.State.ALL -> {
                checkbox.setButtonDrawable(R.drawable.checkbox_square_padded)
                checkbox.isChecked = true
            }
            SelectAll.State.NONE -> {
                checkbox.setButtonDrawable(R.drawable.checkbox_square_padded)
                checkbox.isChecked = false
            }
            // isChecked is left unchanged here, so the view keeps whatever checked value it had
            // before this bind.
            SelectAll.State.SOME -> {
                checkbox.setButtonDrawable(R.drawable.checkbox_square_padded_indeterminate)
            }
        }
    }

}
