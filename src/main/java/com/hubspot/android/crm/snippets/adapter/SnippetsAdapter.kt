/*
 * Shows mixed snippet and folder rows in a RecyclerView, choosing a holder for each row by the
 * item's subtype and diffing new lists through the items' own sameness checks.
 */
package com.hubspot.android.crm.snippets.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class SnippetsAdapter : ListAdapter<SnippetsListItem, SnippetViewHolder>(DIFF_UTIL) {

    /**
     * Defaults to a no-op. It is read when a row is clicked, so assigning it later still affects
     * rows that are already bound.
     */
    var snippetClickedListener: (SnippetsListItem) -> Unit = {}

    /**
     * View types come only from getItemViewType, so the throwing branch is reached only by an
     * unknown type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnippetViewHolder =
            when (viewType) {
                SNIPPET_ITEM -> SnippetItemViewHolder.create(parent)
                SNIPPET_FOLDER -> SnippetFolderViewHolder.create(parent)
                else -> throw IllegalStateException()
            }

    override fun onBindViewHolder(holder: SnippetViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.apply {
            isClickable = true
            // The click lambda captures the item bound at this position; rebinding the holder
            // replaces the listener.
            setOnClickListener { snippetClickedListener(item) }
        }
    }

    override fun getItemViewType(position: Int): Int =
            when (getItem(position)) {
                is SnippetsListItem.SnippetItem -> SNIPPET_ITEM
                is SnippetsListItem.SnippetFolder -> SNIPPET_FOLDER
            }

    companion object {
        private const val SNIPPET_ITEM = 0
        private const val SNIPPET_FOLDER = 1

        private val DIFF_UTIL = object : DiffUtil.ItemCallback<SnippetsListItem>() {
            override fun areItemsTheSame(
                oldItem: SnippetsListItem,
                newItem: SnippetsListItem
            ): Boolean {
                return oldItem.areItemsTheSame(newItem)
            }

            override fun areContentsTheSame(
                oldItem: SnippetsListItem,
                newItem: SnippetsListItem
            ): Boolean {
                return oldItem.areContentsTheSame(newItem)
            }
        }
    }
}
