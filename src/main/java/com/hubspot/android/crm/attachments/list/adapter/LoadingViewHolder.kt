/*
 * Holder for the loading row, inflated from a fixed layout. bind() is empty because
 * LoadingAttachment carries no data to show.
 */
package com.hubspot.android.crm.attachments.list.adapter

import android.view.View
import android.view.ViewGroup

import com.hubspot.android.crm.attachments.R
import com.hubspot.util.extensions.inflate

class LoadingViewHolder(itemView: View) : AttachmentsListItemViewHolder(itemView) {

    override fun bind(item: AttachmentsListItem) {

    }

    companion object {

        fun create(viewGroup: ViewGroup) = LoadingViewHolder(
            itemView = viewGroup.inflate(R.layout.list_item_loading)
        )
    }
}
