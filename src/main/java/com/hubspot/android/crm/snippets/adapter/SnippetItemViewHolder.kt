/*
 * Binds a snippet row, passing the row's search query to highlightSegment for the title, body and
 * shortcut text.
 */
package com.hubspot.android.crm.snippets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.hubspot.android.crm.snippets.LocalizedStrings
import com.hubspot.android.crm.snippets.R
import com.hubspot.android.crm.snippets.databinding.ListItemSnippetItemBinding
import com.hubspot.util.extensions.highlightSegment

class SnippetItemViewHolder(
    itemView: ListItemSnippetItemBinding
) : SnippetViewHolder(itemView.root) {

    private val title: TextView = itemView.snippetTitle
    private val body: TextView = itemView.snippetBody
    private val shortcut: TextView = itemView.snippetShortcut

    override fun bind(item: SnippetsListItem) {
        // Throws ClassCastException for a folder item; the adapter routes only SnippetItem rows
        // here.
        val snippetItem = item as SnippetsListItem.SnippetItem
        title.text = snippetItem.title.highlightSegment(snippetItem.query)
        body.text = snippetItem.body.highlightSegment(snippetItem.query)
        // Rows without a query, as the grouped list builds them, get a bold shortcut; rows that
        // carry a search query get the medium weight.
        shortcut.typeface = if (snippetItem.query == null) {
            ResourcesCompat.getFont(itemView.context, R.font.roboto_bold)
        } else {
            ResourcesCompat.getFont(itemView.context, R.font.roboto_medium)
        }
        // The query is applied after shortcutTag wraps the shortcut, so it is matched against the
        // tagged text, not the raw shortcut.
        shortcut.text = LocalizedStrings.Crm.Snippets.shortcutTag(snippetItem.shortcut)
                .highlightSegment(snippetItem.query)
    }

    companion object {
        fun create(viewGroup: ViewGroup): SnippetItemViewHolder {
            val binding = ListItemSnippetItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return SnippetItemViewHolder(binding)
        }
    }

}
