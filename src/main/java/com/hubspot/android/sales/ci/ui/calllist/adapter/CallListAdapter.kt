/*
 * Displays call rows in a RecyclerView, letting ListAdapter diff each submitted list so only
 * changed rows rebind; tapping a row passes its model to the constructor callback.
 */
package com.hubspot.android.sales.ci.ui.calllist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.hubspot.android.sales.ci.ui.model.CallUiModel

internal class CallListAdapter(private val onItemClicked: (CallUiModel) -> Unit) :
    ListAdapter<CallUiModel, CallListViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CallUiModel>() {
            // Rows match by id, so edited calls update in place.
            override fun areItemsTheSame(oldItem: CallUiModel, newItem: CallUiModel) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CallUiModel, newItem: CallUiModel) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallListViewHolder =
        CallListViewHolder.create(parent)

    fun clear() {
        submitList(emptyList())
    }

    fun addItems(callList: List<CallUiModel>) {
        // Appends to the shown list, e.g. 20 plus 10 gives 30; duplicates are kept.
        val updateCallList = currentList.plus(callList)
        submitList(updateCallList)
    }

    override fun onBindViewHolder(holder: CallListViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClicked)
    }
}
