/*
 * Implements the snippets Intent contract by handing the injected Context and the caller's
 * arguments to SnippetsActivity.getIntent.
 */
package com.hubspot.android.crm.snippets.integration

import android.content.Context
import android.content.Intent
import com.hubspot.android.crm.snippets.integration.model.SnippetAppUsageSource
import com.hubspot.android.crm.snippets.integration.model.SnippetRenderType
import com.hubspot.android.crm.snippets.ui.SnippetsActivity
import javax.inject.Inject

class SnippetsIntegrationImpl @Inject constructor(
    private val context: Context
) : SnippetsIntegration {

    /**
     * Passes all three arguments through unchanged, so any handling of a null crmObjectId is left
     * to SnippetsActivity.getIntent.
     */
    override fun getSnippetsIntent(crmObjectId: Long?, renderType: SnippetRenderType, usageSource: SnippetAppUsageSource): Intent {
        return SnippetsActivity.getIntent(context, crmObjectId, renderType, usageSource)
    }

}
