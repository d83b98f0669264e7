/*
 * Renders a mixed list of headers and selectable options, picking a view holder per item type and
 * diffing submitted lists with the items' own identity rules.
 */
package com.hubspot.android.common.selection.multi.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class MultiSelectAdapter :
    ListAdapter<MultiSelectItem, MultiSelectViewHolder>(DIFF_CALLBACK) {
    /**
     * Defaults to a no-op; the bind lambda reads this property at click time, so a later
     * assignment also applies to holders already bound.
     */
    var onOptionSelected: (Long) -> Unit = {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectViewHolder {
        return when (viewType) {
            HEADER -> {
                MultiSelectHeaderViewHolder.create(parent)
            }
            OPTION -> {
                MultiSelectOptionViewHolder.create(parent)
            }
            else -> throw IllegalStateException("No other types supported")
        }
    }

    override fun onBindViewHolder(holder: MultiSelectViewHolder, position: Int) {
        val item = getItem(position)
        // The casts match because getItemViewType chose the holder class from the same item's
        // type.
        when (holder) {
            is MultiSelectHeaderViewHolder -> {
                holder.bind(item as MultiSelectItem.Header)
            }
            is MultiSelectOptionViewHolder -> {
                holder.bind(item as MultiSelectItem.Option) {
                    onOptionSelected(it)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MultiSelectItem.Header -> HEADER
            is MultiSelectItem.Option -> OPTION
            else -> throw IllegalStateException("No other types supported")
        }
    }

    companion object {
        private const val HEADER = 0
        private const val OPTION = 1
        /**
         * Identity comes from each item's areItemsTheSame, so an option whose selection flips
         * counts as the same item with changed contents and is rebound in place rather than
         * removed and reinserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MultiSelectItem>() {
            override fun areItemsTheSame(
                oldItem: MultiSelectItem,
                newItem: MultiSelectItem
            ): Boolean {
                return oldItem.areItemsTheSame(newItem)
            }

            override fun areContentsTheSame(
                oldItem: MultiSelectItem,
                newItem: MultiSelectItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
