/*
 * Fills a header row with its title and subtitle, and the click callback goes unused.
 */
package com.hubspot.crm.lists.board.adapter

import com.hubspot.android.crm.lists.databinding.ListItemBoardPageHeaderBinding

internal class CrmBoardPageHeaderViewHolder(
    binding: ListItemBoardPageHeaderBinding
) : CrmBoardPageViewHolder(binding.root) {

    private val title = binding.title
    private val subtitle = binding.subtitle

    override fun bind(item: CrmBoardPageItem, clickListener: (Long, String) -> Unit) {
        // Throws for a non-Header entry, so it depends on the adapter's view-type mapping.
        item as CrmBoardPageItem.Header
        title.text = item.title
        subtitle.text = item.subtitle
    }
}
