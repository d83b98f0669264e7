/*
 * Declares how other code obtains an Intent for the snippets screen, given an optional CRM object
 * id, a render type and a usage source.
 */
package com.hubspot.android.crm.snippets.integration

import android.content.Intent
import com.hubspot.android.crm.snippets.integration.model.SnippetAppUsageSource
import com.hubspot.android.crm.snippets.integration.model.SnippetRenderType

interface SnippetsIntegration {

    fun getSnippetsIntent(
        crmObjectId: Long?,
        renderType: SnippetRenderType,
        usageSource: SnippetAppUsageSource
    ): Intent

}
