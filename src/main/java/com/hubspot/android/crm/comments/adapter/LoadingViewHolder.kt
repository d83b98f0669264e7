/*
 * Holds the loading row. bind does nothing because the placeholder carries no data, and create
 * inflates list_item_comment_loading against the parent.
 */
package com.hubspot.android.crm.comments.adapter

import android.view.View
import android.view.ViewGroup
import com.hubspot.android.crm.comments.R
import com.hubspot.util.extensions.inflate

class LoadingViewHolder(itemView: View) : CommentsAdapter.CommentItemViewHolder(itemView) {
    override fun bind(data: CommentListItem) {
        // no-op
    }

    companion object {
        fun create(parent: ViewGroup) = LoadingViewHolder(
            parent.inflate(R.layout.list_item_comment_loading)
        )
    }
}
