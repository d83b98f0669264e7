/*
 * Shows paged transcript entries in a RecyclerView, one row per entry. Each row is built by
 * TranscriptViewHolder.create and filled by its bind, which also receives the click handler passed
 * to the constructor.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.hubspot.android.sales.ci.ui.model.TranscriptUiModel

class TranscriptAdapter(
    private val onItemClicked: (TranscriptUiModel) -> Unit
) : PagingDataAdapter<TranscriptUiModel, TranscriptViewHolder>(diffCallback) {

    companion object {

        /**
         * Row identity comes from the model's own areItemsTheSame. Contents are compared by
         * equality, so an item that is unequal but has the same identity is rebound in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<TranscriptUiModel>() {
            override fun areItemsTheSame(
                oldItem: TranscriptUiModel,
                newItem: TranscriptUiModel
            ): Boolean =
                oldItem.areItemsTheSame(newItem)

            override fun areContentsTheSame(
                oldItem: TranscriptUiModel,
                newItem: TranscriptUiModel
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranscriptViewHolder {
       return TranscriptViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: TranscriptViewHolder, position: Int) {
        // Null is a paging placeholder that has not loaded yet, so nothing is bound.
        val item = getItem(position) ?: return
        holder.bind(item, onItemClicked)
    }
}
