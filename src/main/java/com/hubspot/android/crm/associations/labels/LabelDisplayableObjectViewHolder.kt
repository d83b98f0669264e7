/*
 * Binds one row of the multiple-selector layout. It shows the item's title and hides the subtitle.
 * It checks the box when the item's id is in the passed selection. A tap on the container flips
 * the box and hands the item to the click callback.
 */
package com.hubspot.android.crm.associations.labels

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.associations.R
import com.hubspot.android.crm.associations.databinding.FragmentMultipleSelectorItemBinding
import com.hubspot.android.crm.associations.pickers.ui.SelectionUiItem
import com.hubspot.util.extensions.inflate

class LabelDisplayableObjectViewHolder(
    itemView: View,
    private val itemClickAction: (SelectionUiItem<Pair<String, Int>>) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val binding = FragmentMultipleSelectorItemBinding.bind(itemView)

    fun bind(
        item: SelectionUiItem<Pair<String, Int>>,
        selectedIds: List<Pair<String, Int>>
    ) {
        binding.pickerBody.title.setText(item.title)
        binding.pickerBody.subtitle.visibility = View.GONE

        // Pair equality compares both parts, so a row is checked only when its String and its Int
        // both match one selected pair.
        binding.checkBox.isChecked = selectedIds.contains(item.id)

        binding.containerMultiple.setOnClickListener {
            // The box flips on screen at once, but selectedIds is not updated here and keeps its
            // passed value until the next bind.
            binding.checkBox.toggle()
            itemClickAction(item)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            itemClickAction: (SelectionUiItem<Pair<String, Int>>) -> Unit
        ): LabelDisplayableObjectViewHolder {
            val view = parent.inflate(R.layout.fragment_multiple_selector_item)

            return LabelDisplayableObjectViewHolder(view, itemClickAction)
        }
    }
}
