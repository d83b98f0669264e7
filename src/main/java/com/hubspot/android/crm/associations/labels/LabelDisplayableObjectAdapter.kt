/*
 * Feeds label items, each keyed by a String and Int pair, to LabelDisplayableObjectViewHolder
 * rows. ListAdapter diffs submitted lists with DIFF_CALLBACK. Each holder gets the shared click
 * callback. On bind, each row receives its item plus the current selectedIds so it can set its
 * checkbox.
 */
package com.hubspot.android.crm.associations.labels

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.associations.pickers.ui.SelectionUiItem

class LabelDisplayableObjectAdapter(
    private val itemClickAction: (SelectionUiItem<Pair<String, Int>>) -> Unit
) : ListAdapter<SelectionUiItem<Pair<String, Int>>, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * Only read during bind. DIFF_CALLBACK ignores it, so visible rows show a changed selection
     * only once they are rebound.
     */
    var selectedIds: List<Pair<String, Int>> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LabelDisplayableObjectViewHolder.create(parent, itemClickAction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pickerItem = getItem(position)
        (holder as LabelDisplayableObjectViewHolder).bind(pickerItem, selectedIds)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectionUiItem<Pair<String, Int>>>() {
            override fun areItemsTheSame(
                oldItem: SelectionUiItem<Pair<String, Int>>,
                newItem: SelectionUiItem<Pair<String, Int>>
            ): Boolean {
                // Rows match by id alone, so an item whose title changed keeps its row and is just
                // rebound.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: SelectionUiItem<Pair<String, Int>>,
                newItem: SelectionUiItem<Pair<String, Int>>
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
