/*
 * Holds a header row inflated from ListItemHeaderBinding and shows the header's title, resolved to
 * text through the row's context.
 */
package com.hubspot.android.common.selection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hubspot.android.common.selection.databinding.ListItemHeaderBinding

class HeaderViewHolder(
    val binding: ListItemHeaderBinding
) : FilterSortViewHolder(binding.root) {

    fun bind(header: SelectionItem.Header) {
        binding.header.text = header.title.toString(binding.root.context)
    }

    companion object {
        fun create(parent: ViewGroup): HeaderViewHolder {
            // Passing false leaves attaching the view to the RecyclerView, as ViewHolder creation
            // requires.
            val binding = ListItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(binding)
        }
    }
}
