/*
 * Binds one pipeline row to its checkable root view and reports the user's toggles with the item's
 * id.
 */
package com.hubspot.android.marketing.forecasting.ui.pipelines.adapter

import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.marketing.forecasting.databinding.ListItemPipelineSelectionBinding

class PipelineSelectionViewHolder(
    private val binding: ListItemPipelineSelectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PipelineSelectionItem, onOptionSelected: ((String, Boolean) -> Unit)) {
        binding.root.apply {
            text = item.label
            isChecked = item.isChecked
            // The listener is replaced on every bind, so a recycled row reports its current item's
            // id. The earlier isChecked assignment can still fire the previous listener, and the
            // press check filters that out.
            setOnCheckedChangeListener { buttonView, isChecked ->
                // Only report changes made by the user, not programmatic ones
                if (buttonView.isPressed) {
                    onOptionSelected.invoke(item.id, isChecked)
                }
            }
        }
    }
}
