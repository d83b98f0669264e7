/*
 * Shows a list of SelectableItem rows, each backed by the cell_selectable layout, and passes every
 * row click to the listener given at construction. ListAdapter diffs each submitted list against
 * the current one with DIFF_CALLBACK, matching rows by id and redrawing them only when the items
 * are unequal.
 */
package com.hubspot.android.common.selection.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.hubspot.android.common.selection.R
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.util.extensions.inflate

@Deprecated("Use SimpleSelectionFragment")
class DeprecatedSelectionAdapter(
    private val onItemClickListener: (SelectableItem) -> Unit = {}
) : ListAdapter<SelectableItem, SelectableItemViewHolder>(DIFF_CALLBACK) {

    // Each new holder gets the same listener, so a click reports whatever item that holder last
    // bound.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableItemViewHolder {
        val view = parent.inflate(R.layout.cell_selectable)
        return SelectableItemViewHolder(view, onItemClickListener)
    }

    override fun onBindViewHolder(holder: SelectableItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectableItem>() {

            // Equal ids count as the same row, so RecyclerView moves or updates it in place
            // instead of removing and reinserting it.
            override fun areItemsTheSame(oldItem: SelectableItem, newItem: SelectableItem) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SelectableItem, newItem: SelectableItem) = oldItem == newItem
        }
    }
}
