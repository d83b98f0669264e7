/*
 * Shows a section header row in the attachments list. create inflates the layout without attaching
 * it to the parent, and bind fills the title from the item's title, resolved against the row's
 * context.
 */
package com.hubspot.android.crm.attachments.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.hubspot.android.crm.attachments.databinding.ListItemSectionHeaderBinding

internal class SectionHeaderViewHolder(binding: ListItemSectionHeaderBinding) :
    AttachmentsListItemViewHolder(binding.root) {

    private val title: TextView = binding.title

    override fun bind(item: AttachmentsListItem) {
        // This cast throws ClassCastException for any other item type, so only SectionHeader items
        // may be bound here.
        item as AttachmentsListItem.SectionHeader
        title.text = item.title.toString(itemView.context)
    }

    companion object {
        fun create(viewGroup: ViewGroup): SectionHeaderViewHolder {
            val binding = ListItemSectionHeaderBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return SectionHeaderViewHolder(binding)
        }
    }
}
