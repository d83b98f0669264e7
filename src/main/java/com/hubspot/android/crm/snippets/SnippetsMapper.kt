/*
 * Turns snippets into list rows for the adapter, either flat, with an optional search query
 * carried on each row, or grouped into folder rows. Grouping collects snippets under their
 * folder's name, then puts the folder rows first in ascending name order, followed by the
 * ungrouped snippets in input order.
 */
package com.hubspot.android.crm.snippets

import com.hubspot.android.crm.snippets.adapter.SnippetsListItem
import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.android.crm.snippets.models.Folder

import javax.inject.Inject

class SnippetsMapper @Inject constructor() {
    fun convertWithFolders(
        snippets: List<Snippet>,
        folders: List<Folder>
    ): List<SnippetsListItem> {
        val items = mutableListOf<SnippetsListItem>()
        val folderSnippetsMap = mutableMapOf<String, MutableList<Snippet>>()

        // A snippet stays a plain row if it has no folderId or if no folder in folders has that
        // id; folders that share a name merge into one group.
        snippets.forEach { snippet ->
            val folderId = snippet.folderId
            if (folderId == null) {
                items.add(snippet.toSnippetItem())
                return@forEach
            }
            val folder = folders.firstOrNull { it.id == folderId }
            if (folder == null) {
                items.add(snippet.toSnippetItem())
                return@forEach
            }
            val folderSnippets = folderSnippetsMap[folder.name]?.toMutableList()
                    ?: mutableListOf()
            folderSnippets.add(snippet)
            folderSnippetsMap[folder.name] = folderSnippets
        }

        // Inserting each entry at index 0 reverses the descending sort, so names B then A give [A,
        // B, ...].
        folderSnippetsMap.entries.sortedByDescending { it.key }.forEach {
            items.add(0, SnippetsListItem.SnippetFolder(it.key, it.value))
        }

        return items
    }

    fun convertWithoutFolders(snippets: List<Snippet>, query: String? = null): List<SnippetsListItem> =
            snippets.map { it.toSnippetItem(query) }

    private fun Snippet.toSnippetItem(query: String? = null) = SnippetsListItem.SnippetItem(
            title = name,
            id = id,
            body = body,
            shortcut = shortcut,
            query = query
    )
}
