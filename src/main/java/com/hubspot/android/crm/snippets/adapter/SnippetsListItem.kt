/*
 * Models rows of the snippets list as either a folder holding snippets or a single snippet, both
 * parcelable. Each variant answers two questions about another row: whether it is the same item,
 * and whether its shown content is unchanged. A row of the other variant never passes either
 * check.
 */
package com.hubspot.android.crm.snippets.adapter

import android.os.Parcelable

import com.hubspot.android.crm.snippets.integration.model.Snippet

import kotlinx.parcelize.Parcelize

sealed class SnippetsListItem : Parcelable {
    abstract val title: String
    abstract fun areItemsTheSame(other: SnippetsListItem): Boolean
    abstract fun areContentsTheSame(other: SnippetsListItem): Boolean

    @Parcelize
    data class SnippetFolder(override val title: String, val snippets: List<Snippet>) :
        SnippetsListItem() {
        /**
         * A folder has no id, so identity falls back to full data-class equality over title and
         * snippets; a folder whose snippet list changes therefore counts as a different item.
         */
        override fun areItemsTheSame(other: SnippetsListItem): Boolean {
            return this == other
        }

        override fun areContentsTheSame(other: SnippetsListItem): Boolean {
            return other is SnippetFolder && title == other.title && snippets == other.snippets
        }
    }

    @Parcelize
    data class SnippetItem(
        override val title: String,
        val id: Long,
        val body: String,
        val shortcut: String,
        val query: String?
    ) : SnippetsListItem() {
        /**
         * Identity rests on id alone, so a snippet with id 7 renamed from "A" to "B" is the same
         * item but fails areContentsTheSame.
         */
        override fun areItemsTheSame(other: SnippetsListItem): Boolean {
            return other is SnippetItem && id == other.id
        }

        override fun areContentsTheSame(other: SnippetsListItem): Boolean {
            return other is SnippetItem &&
                    title == other.title &&
                    id == other.id &&
                    body == other.body &&
                    shortcut == other.shortcut &&
                    query == other.query
        }
    }

}
