/*
 * Copies a snippet search result into a Snippet, taking body and HTML body from the result's
 * metadata and every other field from the result itself.
 */
package com.hubspot.android.sales.keyboard.snippets

import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.android.sales.content.model.search.SnippetSearchResponse

import javax.inject.Inject

class SnippetMapper @Inject constructor() {

    /**
     * Arguments are positional, so their order must match the Snippet constructor's parameter
     * order.
     */
    fun toSnippet(snippetSearchResponse: SnippetSearchResponse): Snippet =
        Snippet(
            snippetSearchResponse.contentId,
            snippetSearchResponse.userId,
            snippetSearchResponse.name,
            snippetSearchResponse.metadata.body,
            snippetSearchResponse.shortcut,
            snippetSearchResponse.folderId,
            snippetSearchResponse.metadata.htmlBody
        )

}
