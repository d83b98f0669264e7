/*
 * Binds a folder row, showing the folder's title and a count of the snippets grouped in it. create
 * inflates the row without attaching it, so the RecyclerView can attach it itself.
 */
package com.hubspot.android.crm.snippets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.hubspot.android.crm.snippets.LocalizedStrings
import com.hubspot.android.crm.snippets.R
import com.hubspot.android.crm.snippets.databinding.ListItemSnippetFolderBinding
import com.hubspot.util.extensions.getString

class SnippetFolderViewHolder(
    itemView: ListItemSnippetFolderBinding
) : SnippetViewHolder(itemView.root) {

    private val title: TextView = itemView.folderTitle
    private val body: TextView = itemView.snippetCount

    override fun bind(item: SnippetsListItem) {
        // Throws ClassCastException if given a SnippetItem; the adapter picks this holder only for
        // folder rows.
        val snippetFolder = item as SnippetsListItem.SnippetFolder
        title.text = snippetFolder.title
        // Zero and one use fixed strings; any larger count, such as 5, is passed to the plural
        // form as the text "5".
        body.text = when (snippetFolder.snippets.size) {
            0 -> getString(R.string.crm_snippets_count_zero)
            1 -> getString(R.string.crm_snippets_count_one)
            else -> LocalizedStrings.Crm.Snippets.Count.many(snippetFolder.snippets.size.toString())
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup): SnippetFolderViewHolder {
            val binding = ListItemSnippetFolderBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return SnippetFolderViewHolder(binding)
        }
    }

}
