package com.hubspot.android.crm.snippets.integration.network

import com.hubspot.android.crm.snippets.integration.model.RenderedSnippet
import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.android.crm.snippets.integration.model.SnippetAppUsageSource
import com.hubspot.android.crm.snippets.integration.model.SnippetRenderType

import io.reactivex.Single

/** Repository providing access to Snippets data from the CRM Snippets endpoints */
interface SnippetsRepository {

    /** Whether the user has access to snippets with at least limited read access */
    fun canReadSnippets(): Boolean
    /** Return a List of [Snippet]s the user has access to */
    fun getSnippets(): Single<List<Snippet>>
    /**
     * Render a snippet with given [snippetId] into a [RenderedSnippet] using the supplied metadata
     * @param snippetId ID corresponding to the snippet
     * @param objectId the ID of the object represented by [renderType]
     * @param renderType the [SnippetRenderType] that this snippet will be rendered in. Should correspond to the type of [objectId]
     * @param appUsageSource the [SnippetAppUsageSource] in which this snippet will be rendered
     * */
    fun renderSnippet(
        snippetId: Long,
        objectId: Long?,
        renderType: SnippetRenderType? = null,
        appUsageSource: SnippetAppUsageSource,
    ): Single<RenderedSnippet>
}
