/*
 * Handles the two outcomes of the snippets screen: opening a folder and returning a chosen
 * snippet.
 */
package com.hubspot.android.crm.snippets.ui

import com.hubspot.android.crm.snippets.adapter.SnippetsListItem
import com.hubspot.android.crm.snippets.integration.model.SnippetAppUsageSource
import com.hubspot.android.crm.snippets.integration.model.SnippetInsertResult
import com.hubspot.android.crm.snippets.integration.model.SnippetRenderType

interface SnippetsNavigator {

    /**
     * SnippetsFragment passes its own launch values unchanged, so the folder screen keeps the same
     * context.
     */
    fun snippetFolderSelected(
        crmObjectId: Long?,
        renderType: SnippetRenderType,
        usageSource: SnippetAppUsageSource,
        folder: SnippetsListItem.SnippetFolder
    )

    fun snippetSelected(result: SnippetInsertResult)
}
