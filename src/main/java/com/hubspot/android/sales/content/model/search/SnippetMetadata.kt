/*
 * Extra snippet data: a plain body, an HTML body and a snippet id.
 */
package com.hubspot.android.sales.content.model.search

data class SnippetMetadata(
    val body: String,
    val htmlBody: String,
    val snippetId: Int
)
