/*
 * Draws one selectable option row with its title, optional subtitle, selected icon and "new"
 * badge. Clicks are routed by the option's enabled state. bind replaces the click listener on
 * every call, so a recycled row always reports the option it shows now.
 */
package com.hubspot.android.common.selection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hubspot.android.common.selection.databinding.ListItemOptionBinding
import com.hubspot.uicomponents.utils.setRippleEnabled

class OptionViewHolder(
    private val binding: ListItemOptionBinding
) : FilterSortViewHolder(binding.root) {

    private val titleTextView = binding.title
    private val subtitleTextView = binding.subtitle
    private val selectedIconImageView = binding.selectedIcon
    private val newBadge = binding.listItemNewBadge

    fun bind(
        option: SelectionItem.Option,
        onFilterSelected: (Long) -> Unit,
        onDisabledOptionClicked: () -> Unit
    ) {
        with(titleTextView) {
            text = option.title.toString(binding.root.context)
            isEnabled = option.isEnabled
        }
        with(subtitleTextView) {
            // A null subtitle gives null text, and the next line hides the view so the row
            // collapses to the title.
            text = option.subtitle?.toString(binding.root.context)
            isVisible = option.subtitle != null
            isEnabled = option.isEnabled
        }

        // A selected option shows the check icon and never the badge, while an unselected one
        // shows the badge only when isNew is set. For example, selected with isNew true gives icon
        // on and badge off.
        if (option.isSelected) {
            selectedIconImageView.isVisible = true
            newBadge.isVisible = false
        } else {
            selectedIconImageView.isVisible = false
            newBadge.isVisible = option.isNew
        }
        selectedIconImageView.isVisible = option.isSelected
        binding.titleContainer.setRippleEnabled(option.isEnabled)
        // Disabled rows stay clickable. Only the ripple and text state change, and a click goes to
        // onDisabledOptionClicked instead of reporting the id.
        binding.root.setOnClickListener {
            if (option.isEnabled) {
                onFilterSelected.invoke(option.id)
            } else {
                onDisabledOptionClicked.invoke()
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): OptionViewHolder {
            val binding = ListItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OptionViewHolder(binding)
        }
    }
}
