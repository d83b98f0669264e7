/*
 * Shows a mixed list of SelectionItem headers and options. getItemViewType maps each item's class
 * to a view type, onCreateViewHolder builds the matching holder, and onBindViewHolder casts the
 * item back to feed that holder. Option rows receive the two callbacks stored here, and diffing is
 * left to SelectionItem's own comparison methods.
 */
package com.hubspot.android.common.selection.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class SelectionAdapter : ListAdapter<SelectionItem, FilterSortViewHolder>(DIFF_CALLBACK) {

    /**
     * Read at bind time, so a new value reaches only rows bound after it is set, not rows already
     * on screen.
     */
    var onOptionSelected: (id: Long) -> Unit = {}
    var onDisabledOptionClicked: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterSortViewHolder {
        return when (viewType) {
            HEADER -> HeaderViewHolder.create(parent)
            OPTION -> OptionViewHolder.create(parent)
            else -> throw IllegalStateException("No other types supported")
        }
    }

    override fun onBindViewHolder(holder: FilterSortViewHolder, position: Int) {
        val item = getItem(position)
        // The casts rely on getItemViewType pairing each holder type with its item class, so a
        // mismatch there would throw a ClassCastException.
        when (holder) {
            is HeaderViewHolder -> holder.bind(item as SelectionItem.Header)
            is OptionViewHolder -> holder.bind(item as SelectionItem.Option, onOptionSelected, onDisabledOptionClicked)
        }
    }

    /**
     * Every item type other than Header or Option throws, which keeps the view types limited to
     * the two created above.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SelectionItem.Header -> HEADER
        is SelectionItem.Option -> OPTION
        else -> throw IllegalStateException("No other types supported")
    }

    companion object {

        private const val HEADER = 0
        private const val OPTION = 1

        /**
         * Delegating lets each SelectionItem type decide its own identity and content equality.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectionItem>() {
            override fun areItemsTheSame(
                oldItem: SelectionItem,
                newItem: SelectionItem
            ) = oldItem.areItemsTheSame(newItem)

            override fun areContentsTheSame(
                oldItem: SelectionItem,
                newItem: SelectionItem
            ) = oldItem.areContentsTheSame(newItem)
        }
    }
}
