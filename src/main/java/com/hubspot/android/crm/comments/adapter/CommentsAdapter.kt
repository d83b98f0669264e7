/*
 * Feeds a RecyclerView from CommentListItem lists. getItemViewType maps each item to COMMENT or
 * LOADING, onCreateViewHolder turns that code into the matching holder, and onBindViewHolder
 * passes the item to its bind. DiffUtil computes the changes between submitted lists.
 */
package com.hubspot.android.crm.comments.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.comments.adapter.CommentListItem.CommentItem
import com.hubspot.android.crm.comments.adapter.CommentListItem.LoadingNewComment

class CommentsAdapter : ListAdapter<CommentListItem, CommentsAdapter.CommentItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentItemViewHolder {
        // Only the two codes from getItemViewType reach here; any other value throws.
        return when (viewType) {
            COMMENT -> {
                CommentViewHolder.create(parent)
            }
            LOADING -> {
                LoadingViewHolder.create(parent)
            }
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: CommentItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * No else is needed because CommentListItem is sealed; a new subclass breaks compilation here
     * until mapped.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is CommentItem -> COMMENT
        is LoadingNewComment -> LOADING
    }

    abstract class CommentItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: CommentListItem)
    }

    companion object {
        private const val COMMENT = 1
        private const val LOADING = 2

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommentListItem>() {
            // Loading rows never match, even the same object, so DiffUtil removes and reinserts
            // them. Comments match by id, so an edited message under id 7 is a change to that row.
            override fun areItemsTheSame(oldItem: CommentListItem, newItem: CommentListItem): Boolean {
                return oldItem is CommentItem && newItem is CommentItem && oldItem.id == newItem.id
            }

            // Data-class equality compares all five comment fields.
            override fun areContentsTheSame(oldItem: CommentListItem, newItem: CommentListItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
