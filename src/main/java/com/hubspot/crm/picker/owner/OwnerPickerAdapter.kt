/*
 * Shows owners as list rows and tells a sticky-header decoration which rows start a letter group.
 * Rows are OwnerData items from OwnerPickerItemMapper; ListAdapter diffs each submitted list
 * against the previous one with DIFF_CALLBACK, and taps on any row reach itemClickAction.
 */
package com.hubspot.crm.picker.owner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.auth.integration.model.Owner
import com.hubspot.android.crm.picker.databinding.ListItemOwnerPickerBinding
import com.hubspot.crm.picker.owner.OwnerPickerItemMapper.OwnerData
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderCallbacks

class OwnerPickerAdapter(
    private val itemClickAction: (Owner) -> Unit
) : ListAdapter<OwnerData, RecyclerView.ViewHolder>(DIFF_CALLBACK), StickyHeaderCallbacks {
    /**
     * viewType is ignored, so every holder is an OwnerPickerViewHolder, which is what lets
     * onBindViewHolder cast without a check.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemOwnerPickerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OwnerPickerViewHolder(binding, itemClickAction)
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OwnerPickerViewHolder).bindData(getItem(position))
    }

    override fun isHeader(itemPosition: Int): Boolean {
        val itemForPosition = getItemForPosition(itemPosition)
        return itemForPosition?.isHeader == true
    }

    override fun headerTitle(itemPosition: Int): String {
        val itemForPosition = getItemForPosition(itemPosition)
        return if (itemForPosition == null) "" else itemForPosition.headerGroup
    }

    /**
     * A negative position, such as RecyclerView.NO_POSITION (-1), gives null, which isHeader turns
     * into false and headerTitle into an empty title.
     */
    private fun getItemForPosition(itemPosition: Int): OwnerData? {
        return if (itemPosition > -1) getItem(itemPosition) else null
    }

    companion object {
        /**
         * Rows match by owner id; contents use data-class equality over owner, headerGroup and
         * isHeader, so a row whose header flag alone changes between lists still counts as
         * changed.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<OwnerData> =
            object : DiffUtil.ItemCallback<OwnerData>() {
                override fun areItemsTheSame(oldItem: OwnerData, newItem: OwnerData): Boolean {
                    return oldItem.owner.id == newItem.owner.id
                }

                override fun areContentsTheSame(oldItem: OwnerData, newItem: OwnerData): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
