/*
 * Shows a section header row, resolving the header's ViewString against the row's own context when
 * bound.
 */
package com.hubspot.android.common.selection.multi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hubspot.android.common.selection.databinding.ListItemHeaderBinding

class MultiSelectHeaderViewHolder(
    private val binding: ListItemHeaderBinding
) : MultiSelectViewHolder(
    binding.root
) {

    private val headerTextView = binding.header

    fun bind(
        option: MultiSelectItem.Header
    ) {
        // Resolved on each bind so a reused holder shows the text of the header it is now bound
        // to.
        headerTextView.text = option.text.toString(binding.root.context)
    }

    companion object {
        fun create(parent: ViewGroup): MultiSelectHeaderViewHolder {
            // The parent is passed only for layout params; RecyclerView attaches the row itself.
            val binding = ListItemHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MultiSelectHeaderViewHolder(binding)
        }
    }
}
