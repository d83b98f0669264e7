/*
 * Exposes snippet operations to callers as a thin layer over SnippetsRepositoryImpl, which is
 * supplied through constructor injection. Each method forwards its arguments unchanged and returns
 * the repository's result as is. No schedulers, caching or error handling are added, so
 * subscribers choose threads and handle failures of each Single themselves.
 */
package com.hubspot.android.crm.snippets

import com.hubspot.android.crm.snippets.integration.model.RenderedSnippet
import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.android.crm.snippets.integration.model.SnippetAppUsageSource
import com.hubspot.android.crm.snippets.integration.model.SnippetRenderType
import com.hubspot.android.crm.snippets.models.Folder
import com.hubspot.android.crm.snippets.network.SnippetsRepositoryImpl

import io.reactivex.Single

import javax.inject.Inject

class SnippetsInteractor @Inject constructor(
    private val snippetsRepository: SnippetsRepositoryImpl
) {
    fun canReadSnippets(): Boolean = snippetsRepository.canReadSnippets()

    fun getSnippets(): Single<List<Snippet>> = snippetsRepository.getSnippets()

    fun getFolders(): Single<List<Folder>> = snippetsRepository.getFolders()

    /**
     * crmObjectId may be null and is passed on as null; renderType and usageSource also go through
     * untouched.
     */
    fun renderSnippet(
        snippetId: Long,
        crmObjectId: Long?,
        renderType: SnippetRenderType,
        usageSource: SnippetAppUsageSource
    ): Single<RenderedSnippet> =
        snippetsRepository.renderSnippet(snippetId, crmObjectId, renderType, usageSource)
}
