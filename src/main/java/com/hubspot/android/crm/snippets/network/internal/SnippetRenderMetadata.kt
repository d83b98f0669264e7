/*
 * Metadata for a render request, with appLocation defaulting to MOBILE; the private fields cannot
 * be read back from Kotlin code.
 */
package com.hubspot.android.crm.snippets.network.internal

import com.hubspot.android.crm.snippets.integration.model.SnippetAppUsageSource
import com.hubspot.android.crm.snippets.integration.model.SnippetRenderType

data class SnippetRenderMetadata(
    private val appLocation: String = "MOBILE",
    private val appUsageSource: SnippetAppUsageSource,
    private val primaryObjectType: SnippetRenderType?,
)
