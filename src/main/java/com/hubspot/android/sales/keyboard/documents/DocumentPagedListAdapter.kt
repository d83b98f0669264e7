/*
 * Shows paged document decks in a RecyclerView. The adapter inflates one item binding per row,
 * DocumentsViewHolder fills in the title and thumbnail, and taps go to the callback given at
 * construction. DocumentsDiffCallback lets the paging library work out which rows changed when a
 * new paged list is submitted.
 */
package com.hubspot.android.sales.keyboard.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.image.ImageData
import com.hubspot.android.image.loadImage
import com.hubspot.android.sales.keyboard.R
import com.hubspot.android.sales.keyboard.databinding.ItemDocumentsBinding
import com.hubspot.android.sales.keyboard.documents.model.DeckView

class DocumentPagedListAdapter(
    private val onDocumentsClicked: (DeckView) -> Unit
) : PagedListAdapter<DeckView, DocumentPagedListAdapter.DocumentsViewHolder>(DocumentsDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {
        val binding = ItemDocumentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentsViewHolder, position: Int) {
        // Every bound position must hold a loaded item, because a null here throws.
        val view = getItem(position)!!
        holder.bind(view)
        // The listener is replaced on each bind, so a recycled row reports the deck it now shows
        // rather than an earlier one.
        holder.itemView.setOnClickListener {
            onDocumentsClicked(view)
        }
    }

    companion object {
        val DocumentsDiffCallback: DiffUtil.ItemCallback<DeckView> = object : DiffUtil.ItemCallback<DeckView>() {
            override fun areItemsTheSame(oldItem: DeckView, newItem: DeckView): Boolean {
                // Rows are matched by deck id, and areContentsTheSame then uses DeckView equality
                // to decide whether a matched row needs rebinding.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: DeckView, newItem: DeckView): Boolean {
                return oldItem == newItem
            }
        }
    }

    class DocumentsViewHolder(binding: ItemDocumentsBinding) : RecyclerView.ViewHolder(binding.root) {
        private val name: TextView = binding.documentName
        private val thumbnail = binding.thumbnail

        fun bind(document: DeckView) {
            name.text = document.title
            thumbnail.loadImage(
                ImageData.UrlImageData(
                    document.thumbnailUrl,
                    R.drawable.ic_file_placeholder
                )
            )
        }
    }
}
