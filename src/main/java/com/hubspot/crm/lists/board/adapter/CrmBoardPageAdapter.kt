/*
 * Shows board page entries as either object rows or header rows, choosing the row layout from each
 * entry's type and building the matching view holder. Binding hands the entry and the click
 * callback to that holder. List updates are diffed using the entry's own identity check plus
 * data-class equality.
 */
package com.hubspot.crm.lists.board.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.hubspot.android.crm.lists.databinding.ListItemBoardPageHeaderBinding
import com.hubspot.uicomponents.databinding.ListItemBoardPageCrmObjectBinding
import com.hubspot.uicomponents.list.stickyheader.StickyHeaders

internal class CrmBoardPageAdapter(
    private val clickListener: (crmObjectId: Long, crmObjectTypeId: String) -> Unit
) : ListAdapter<CrmBoardPageItem, CrmBoardPageViewHolder>(DIFF_UTIL), StickyHeaders {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrmBoardPageViewHolder =
        if (viewType == ITEM) {
            val binding = ListItemBoardPageCrmObjectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CrmBoardPageItemViewHolder(binding)
        } else {
            val binding = ListItemBoardPageHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CrmBoardPageHeaderViewHolder(binding)
        }

    override fun onBindViewHolder(holder: CrmBoardPageViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    /**
     * Every entry that is not an Item, which means a Header here, gets the header layout, so
     * onCreateViewHolder and each holder's cast rely on this mapping staying in step.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is CrmBoardPageItem.Item) {
            ITEM
        } else {
            HEADER
        }

    /**
     * Only the first position is treated as a sticky header.
     */
    override fun isStickyHeader(position: Int): Boolean = position == 0

    companion object {

        private const val ITEM = 0

        private const val HEADER = 1

        private val DIFF_UTIL = object : DiffUtil.ItemCallback<CrmBoardPageItem>() {

            // Headers match on title and subtitle, and Items match on object id alone, so an Item
            // whose fields change is updated in place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: CrmBoardPageItem, newItem: CrmBoardPageItem): Boolean =
                oldItem.areItemsTheSame(newItem)

            override fun areContentsTheSame(oldItem: CrmBoardPageItem, newItem: CrmBoardPageItem): Boolean =
                oldItem == newItem
        }
    }
}
