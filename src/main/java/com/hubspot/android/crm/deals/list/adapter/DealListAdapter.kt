/*
 * Shows deal rows and header rows in a RecyclerView, choosing a holder and layout from each item's
 * subclass. setDeals replaces the whole backing list and redraws everything. The same item-type
 * check tells the sticky-header support which positions to pin. Row clicks go out through the
 * callback passed to each deal holder.
 */
package com.hubspot.android.crm.deals.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.deals.databinding.DealHeaderViewBinding
import com.hubspot.uicomponents.databinding.ListItemBoardPageCrmObjectBinding
import com.hubspot.uicomponents.list.stickyheader.StickyHeaders

internal class DealListAdapter(
    private val dealClickAction: (crmObjectId: Long, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaders {

    private val data: MutableList<DealListItem> = mutableListOf()

    fun setDeals(data: List<DealListItem>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        // Any view type other than the header's ordinal gets a deal row holder.
        if (viewType == ViewType.HEADER.ordinal) {
            val binding = DealHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = DealHeaderViewHolder(binding)
        } else {
            val binding = ListItemBoardPageCrmObjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = DealViewHolder(binding)
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // DealListItem is sealed, so this when needs no else branch, and a new subclass fails to
        // compile here until it is mapped.
        return when (data[position]) {
            is DealListItem.DealItem -> ViewType.ITEM.ordinal
            is DealListItem.DealHeader -> ViewType.HEADER.ordinal
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // If the holder is not of the matching class, the safe cast leaves the row unbound rather
        // than throwing.
        if (getItemViewType(position) == ViewType.HEADER.ordinal) {
            (viewHolder as? DealHeaderViewHolder)
                    ?.bindData(data[position] as DealListItem.DealHeader)
        } else if (getItemViewType(position) == ViewType.ITEM.ordinal) {
            (viewHolder as? DealViewHolder)
                    ?.bind(data[position] as DealListItem.DealItem, dealClickAction)
        }
    }

    override fun isStickyHeader(position: Int): Boolean {
        return getItemViewType(position) == ViewType.HEADER.ordinal
    }

    /**
     * View type ids are these ordinals, so reordering the entries changes the ids used by both
     * create and bind.
     */
    internal enum class ViewType {
        HEADER,
        ITEM
    }
}
