/*
 * Feeds a RecyclerView a mixed list of section headers and CRM object rows, and diffs each
 * submitted list using the items' own equality rules. getItemViewType picks the holder that
 * onCreateViewHolder builds. Every holder then binds through the common bind call with the click
 * callback. Header positions are also reported as sticky, so they can stay pinned while scrolling.
 */
package com.hubspot.crm.lists.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.hubspot.android.crm.lists.databinding.ListItemCrmObjectBinding
import com.hubspot.uicomponents.list.stickyheader.StickyHeaders

class CrmListAdapter(private val clickListener: (Long, String) -> Unit) :
    ListAdapter<CrmListItem, CrmListViewHolder>(DIFF_UTIL), StickyHeaders {

    companion object {
        private const val HEADER = 1
        private const val ITEM = 0

        private val DIFF_UTIL = object : DiffUtil.ItemCallback<CrmListItem>() {
            override fun areItemsTheSame(oldItem: CrmListItem, newItem: CrmListItem): Boolean =
                oldItem.areItemsTheSame(newItem)

            override fun areContentsTheSame(oldItem: CrmListItem, newItem: CrmListItem): Boolean =
                oldItem.areContentsTheSame(newItem)
        }
    }

    /**
     * Any view type other than HEADER gets an object row holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrmListViewHolder =
        if (viewType == HEADER) CrmListHeaderViewHolder.create(parent)
        else CrmListItemViewHolder(
            ListItemCrmObjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: CrmListViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    override fun getItemViewType(position: Int) =
        if (getItem(position) is CrmListItem.Header) HEADER else ITEM

    /**
     * Uses the same test as getItemViewType, so the sticky positions are exactly the header rows.
     */
    override fun isStickyHeader(position: Int): Boolean = getItem(position) is CrmListItem.Header
}
