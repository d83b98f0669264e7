/*
 * Shows EngagementMetadataItem lists in a RecyclerView. Each submitted list is diffed with
 * DIFF_CALLBACK, and every position is bound to its item through MetadataViewHolder.
 */
package com.hubspot.android.crm.engagements.view

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class EngagementMetadataAdapter :
    ListAdapter<EngagementMetadataItem, MetadataViewHolder>(
        EngagementMetadataItem.DIFF_CALLBACK
    ) {

    /**
     * viewType is ignored, so single and multi value rows share one holder type, and bind receives
     * either kind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MetadataViewHolder =
        MetadataViewHolder.create(parent)

    override fun onBindViewHolder(holder: MetadataViewHolder, position: Int) {
        val metadataItem = getItem(position)
        holder.bind(metadataItem)
    }

    /**
     * The when is exhaustive over the sealed class, so adding a subclass fails to compile until it
     * gets a constant here.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).run {
        when (this) {
            is EngagementMetadataItem.SingleValueMetadata -> SINGLE_VALUE
            is EngagementMetadataItem.MultiValueMetadata -> MULTI_VALUE
        }
    }

    companion object {
        const val SINGLE_VALUE = 1
        const val MULTI_VALUE = 2
    }
}
