/*
 * Shows a list of selectable categories in a RecyclerView. Each row is inflated here and handed to
 * a view holder, which binds it and reports toggles through the shared onOptionSelected callback.
 * When a new list is submitted, the item callback below diffs it against the old one. Rows are
 * matched by id and redrawn only when some field differs.
 */
package com.hubspot.android.marketing.forecasting.ui.stages.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.hubspot.android.marketing.forecasting.databinding.ListItemPipelineSelectionBinding

internal class CategoriesSelectionAdapter(
    private val onOptionSelected: (String, Boolean) -> Unit
) : ListAdapter<CategoriesSelectionItem, CategoriesSelectionViewHolder>(DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesSelectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ListItemPipelineSelectionBinding.inflate(inflater, parent, false)
        return CategoriesSelectionViewHolder(binding, onOptionSelected)
    }

    override fun onBindViewHolder(holder: CategoriesSelectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    internal companion object {

        private val DIFF_UTIL = object : DiffUtil.ItemCallback<CategoriesSelectionItem>() {
            // Matching on id lets a relabelled or re-checked row update in place rather than being
            // removed and re-inserted.
            override fun areItemsTheSame(oldItem: CategoriesSelectionItem, newItem: CategoriesSelectionItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CategoriesSelectionItem, newItem: CategoriesSelectionItem): Boolean =
                oldItem == newItem
        }
    }
}
