/*
 * Binds one option row of a multi-select list to a checkbox and reports user taps by option id.
 * The companion create inflates the row without attaching it to the parent. Each bind sets the
 * label, the checked state and a new listener, because a holder can be reused for other options.
 */
package com.hubspot.android.common.selection.multi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import com.hubspot.android.common.selection.databinding.ListItemMultiSelectOptionBinding

class MultiSelectOptionViewHolder(
    private val binding: ListItemMultiSelectOptionBinding
) : MultiSelectViewHolder(binding.root) {

    private val checkbox: CheckBox = binding.checkbox

    fun bind(option: MultiSelectItem.Option, onOptionSelected: (Long) -> Unit) {
        checkbox.text = option.label.toString(checkbox.context)
        // This runs while the listener from the previous bind is still attached, and that
        // listener's isPressed check stops this change from being reported.
        checkbox.isChecked = option.isSelected
        checkbox.setOnCheckedChangeListener { checkboxView, _ ->
            // Only user-initiated changes are reported, not programmatic ones
            if (checkboxView.isPressed) {
                // Only the option id is passed, not the new checked state.
                onOptionSelected(option.id)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): MultiSelectOptionViewHolder {
            val binding = ListItemMultiSelectOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MultiSelectOptionViewHolder(binding)
        }
    }
}
