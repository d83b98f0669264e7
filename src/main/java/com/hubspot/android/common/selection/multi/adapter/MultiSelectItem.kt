/*
 * Models the rows of a multi-select list as either headers or options, each deciding when two rows
 * are the same entry for list diffing.
 */
package com.hubspot.android.common.selection.multi.adapter

import com.hubspot.util.string.ViewString

sealed class MultiSelectItem {
    abstract fun areItemsTheSame(item: MultiSelectItem): Boolean
    data class Option(
        val id: Long,
        val label: ViewString,
        val isSelected: Boolean
    ) : MultiSelectItem() {
        override fun areItemsTheSame(item: MultiSelectItem): Boolean {
            return item is Option && item.id == id
        }
    }

    data class Header(
        val text: ViewString
    ) : MultiSelectItem() {
        override fun areItemsTheSame(item: MultiSelectItem): Boolean {
            // Headers have no id, so any change to the text counts as a different item.
            return item == this
        }
    }
}
