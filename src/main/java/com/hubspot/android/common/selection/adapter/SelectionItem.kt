/*
 * Models the rows of a selection list as either selectable options or section headers. Each row
 * answers the two checks a list diff needs: whether two rows are the same entry, and whether that
 * entry's shown content changed.
 */
package com.hubspot.android.common.selection.adapter

import com.hubspot.util.string.ViewString

sealed class SelectionItem {

    data class Option(
        val id: Long,
        val title: ViewString,
        val subtitle: ViewString? = null,
        val isSelected: Boolean,
        val isNew: Boolean = false,
        val isEnabled: Boolean = true
    ) : SelectionItem() {

        /**
         * Compares every displayed field except id, because identity is checked separately in
         * areItemsTheSame; a Header argument always yields false.
         */
        override fun areContentsTheSame(item: SelectionItem): Boolean {
            return item is Option &&
                    item.title == title &&
                    item.subtitle == subtitle &&
                    item.isSelected == isSelected &&
                    item.isNew == isNew &&
                    item.isEnabled == isEnabled
        }

        override fun areItemsTheSame(item: SelectionItem): Boolean {
            return item is Option && item.id == id
        }

    }

    data class Header(val title: ViewString) : SelectionItem() {

        override fun areContentsTheSame(item: SelectionItem): Boolean {
            return item is Header && item.title == title
        }

        /**
         * Headers carry no id, so identity falls back to the title: two headers with equal titles
         * count as the same row.
         */
        override fun areItemsTheSame(item: SelectionItem): Boolean {
            return item is Header && item.title == title
        }
    }

    abstract fun areContentsTheSame(item: SelectionItem): Boolean

    abstract fun areItemsTheSame(item: SelectionItem): Boolean

}
