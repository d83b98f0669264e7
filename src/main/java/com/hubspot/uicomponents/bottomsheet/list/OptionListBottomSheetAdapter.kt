/*
 * Feeds a list of option items into a RecyclerView, building one view holder per row from the
 * inflated item layout and handing each holder the two click callbacks given to the constructor.
 * Rows are bound by position, and list changes arrive through submitList, with the diff callback
 * below deciding which rows changed.
 */
package com.hubspot.uicomponents.bottomsheet.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.hubspot.uicomponents.databinding.ListItemBottomSheetBinding

class OptionListBottomSheetAdapter(
    private val itemClickAction: (OptionListBottomSheetItem) -> Unit,
    private val disabledClickAction: (OptionListBottomSheetItem) -> Unit
) : ListAdapter<OptionListBottomSheetItem, OptionListBottomSheetViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use full data-class equality, so an item whose enabled or selected flag
         * changes counts as a different item: the diff removes the old row and inserts a new one
         * rather than rebinding it in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OptionListBottomSheetItem>() {
            override fun areItemsTheSame(
                oldItem: OptionListBottomSheetItem,
                newItem: OptionListBottomSheetItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: OptionListBottomSheetItem,
                newItem: OptionListBottomSheetItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionListBottomSheetViewHolder {
        return OptionListBottomSheetViewHolder(
            ListItemBottomSheetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemClickAction,
            disabledClickAction
        )
    }

    override fun onBindViewHolder(holder: OptionListBottomSheetViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }
}
