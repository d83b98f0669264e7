/*
 * Body of the render POST; SnippetsRepositoryImpl sets contactId only for CONTACT renders.
 */
package com.hubspot.android.crm.snippets.network.internal

import com.hubspot.android.crm.snippets.integration.model.SnippetRenderType

data class SnippetsRenderRequest(
    val snippetId: Long,
    val supplementalObjects: Map<SnippetRenderType, Long>,
    val renderMetadata: SnippetRenderMetadata,
    val contactId: Long? = null
)
