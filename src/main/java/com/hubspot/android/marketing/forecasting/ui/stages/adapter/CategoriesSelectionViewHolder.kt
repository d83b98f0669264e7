/*
 * Binds one category row to its checkable root view and forwards the user's toggles to the
 * callback, along with the item's id.
 */
package com.hubspot.android.marketing.forecasting.ui.stages.adapter

import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.marketing.forecasting.databinding.ListItemPipelineSelectionBinding

internal class CategoriesSelectionViewHolder(
    private val binding: ListItemPipelineSelectionBinding,
    private val onOptionSelected: (String, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CategoriesSelectionItem) {
        binding.root.apply {
            text = item.label
            // Detach the listener so restoring the bound state doesn't report a selection.
            setOnCheckedChangeListener(null)
            isChecked = item.isChecked
            // Holders are reused across rows, so each bind sets a fresh listener that captures the
            // current item's id.
            setOnCheckedChangeListener { _, isChecked ->
                onOptionSelected(item.id, isChecked)
            }
        }
    }
}
