/*
 * Shows paged snippets in a RecyclerView, each row holding a snippet's name and plain body. Row
 * taps are reported through the callback given to the constructor. The shared DiffUtil callback
 * lets the paged adapter tell moved or updated rows apart when a new list arrives.
 */
package com.hubspot.android.sales.keyboard.snippets.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.android.sales.keyboard.databinding.ItemSnippetBinding

class SnippetsPagedListAdapter(private val onSnippetClicked: ((Snippet) -> Unit)) :
    PagedListAdapter<Snippet, SnippetsPagedListAdapter.SnippetsViewHolder>(
        snippetsDiffCallback
    ) {

    companion object {
        /**
         * Rows are the same item when their ids match, and their contents are compared with ==.
         * Any difference that Snippet's equals detects therefore causes a rebind.
         */
        val snippetsDiffCallback = object : DiffUtil.ItemCallback<Snippet>() {
            override fun areItemsTheSame(oldItem: Snippet, newItem: Snippet) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Snippet, newItem: Snippet) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnippetsViewHolder =
        SnippetsViewHolder(
            ItemSnippetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: SnippetsViewHolder, position: Int) {
        // The !! assumes the item at this position is loaded. A null placeholder would throw
        // NullPointerException here.
        val snippet = getItem(position)!!

        holder.bind(snippet)
        // The listener is set on every bind, so a recycled view reports the snippet it now shows
        // rather than the one it showed before.
        holder.itemView.setOnClickListener { onSnippetClicked.invoke(snippet) }
    }

    class SnippetsViewHolder(binding: ItemSnippetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val name: TextView = binding.snippetName
        private val value: TextView = binding.snippetValue

        fun bind(snippet: Snippet) {
            name.text = snippet.name
            value.text = snippet.body
        }
    }
}
