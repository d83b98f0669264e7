/*
 * Carries a rendered body, its HTML form and missing property names.
 */
package com.hubspot.android.crm.snippets.network.internal

data class SnippetsRenderResponse(
    val body: String,
    val htmlBody: String,
    val missingProperties: List<String>
)
