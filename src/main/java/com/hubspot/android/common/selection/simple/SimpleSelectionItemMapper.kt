/*
 * Turns a SelectionConfig into the adapter rows for the single-choice list, filtered by a search
 * query. convertList runs on the default dispatcher from CoroutineSchedulers and resolves each
 * entry's content to text with the injected context. It keeps the entries whose text contains the
 * query, in config order, and puts a header row first when the config has one.
 */
package com.hubspot.android.common.selection.simple

import android.content.Context

import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.common.selection.integration.model.SelectionConfig
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.string.ViewString

import javax.inject.Inject

import kotlinx.coroutines.withContext

class SimpleSelectionItemMapper @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val context: Context
) {

    suspend fun convertList(
        config: SelectionConfig,
        query: String?
    ): List<SelectionItem> {
        return withContext(schedulers.default) {
            // The header is added whatever the query is, so a search with no matches still gives a
            // list holding only the header.
            val headerItem = config.header?.let {
                SelectionItem.Header(title = ViewString.ResourceString(it))
            }

            listOfNotNull(headerItem) +
                config.list
                    .filter {
                        // A null query becomes an empty string, which every string contains, so a
                        // null or empty query keeps all entries. Matching ignores case, so "app"
                        // matches "Apple".
                        it.content.toString(
                            context = context
                        ).contains(
                            other = query.orEmpty(),
                            ignoreCase = true
                        )
                    }
                    .map {
                        SelectionItem.Option(
                            id = it.id.toLong(),
                            title = it.content,
                            subtitle = it.subTitle,
                            isSelected = it.isSelected
                        )
                    }
        }
    }
}
