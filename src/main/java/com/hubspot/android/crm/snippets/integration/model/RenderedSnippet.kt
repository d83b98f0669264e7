/*
 * Pairs a snippet id with its rendered body text.
 */
package com.hubspot.android.crm.snippets.integration.model

data class RenderedSnippet(
    val snippetId: Long,
    val body: String
)
