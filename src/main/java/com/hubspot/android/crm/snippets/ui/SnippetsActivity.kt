/*
 * Hosts a stack of SnippetsFragment screens in one container and returns the picked snippet to the
 * caller. Callers launch it through getIntent, whose extras onCreate reads to build the root list
 * without a folder. Picking a folder pushes a new fragment for that folder onto the back stack.
 * Picking a snippet sets an OK result and finishes.
 */
package com.hubspot.android.crm.snippets.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hubspot.android.crm.snippets.R
import com.hubspot.android.crm.snippets.adapter.SnippetsListItem
import com.hubspot.android.crm.snippets.integration.model.SnippetAppUsageSource
import com.hubspot.android.crm.snippets.integration.model.SnippetInsertResult
import com.hubspot.android.crm.snippets.integration.model.SnippetRenderType
import com.hubspot.util.withParams
import dagger.android.support.DaggerAppCompatActivity

class SnippetsActivity : DaggerAppCompatActivity(), SnippetsNavigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_snippets)

        // Add the root fragment only on first creation, because after recreation the fragment
        // manager restores it and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            // -1 marks a missing CRM object id
            val crmObjectId = intent.getLongExtra(ITEM_ID, -1).let {
                // Maps the -1 default back to null, so a real id of -1 would also be read as
                // absent.
                if (it == (-1L)) null else it
            }
            // These casts fail if an extra is missing, and getIntent always sets both.
            val renderType = intent.getSerializableExtra(RENDER_TYPE) as SnippetRenderType
            val sourceType = intent.getSerializableExtra(USAGE_SOURCE) as SnippetAppUsageSource
            supportFragmentManager.beginTransaction().add(
                R.id.container,
                SnippetsFragment.newInstance(crmObjectId, renderType, sourceType, null)
            ).commit()
        }
    }

    override fun snippetFolderSelected(
        crmObjectId: Long?,
        renderType: SnippetRenderType,
        usageSource: SnippetAppUsageSource,
        folder: SnippetsListItem.SnippetFolder
    ) {
        // Using replace with addToBackStack makes Back return to the previous list instead of
        // closing the activity.
        supportFragmentManager.beginTransaction().replace(
            R.id.container, SnippetsFragment.newInstance(
                crmObjectId,
                renderType,
                usageSource,
                folder
            )
        ).addToBackStack(null).commit()
    }

    override fun snippetSelected(result: SnippetInsertResult) {
        // Returns the chosen snippet to the caller as extras packed by withParams.
        setResult(RESULT_OK, Intent().withParams(result))
        finish()
    }

    companion object {
        /**
         * The same keys are used by getIntent and onCreate, and a mismatch would lose the extras.
         */
        private const val ITEM_ID = "ITEM_ID"
        private const val RENDER_TYPE = "RENDER_TYPE"
        private const val USAGE_SOURCE = "USAGE_SOURCE"
        fun getIntent(
            context: Context,
            crmObjectId: Long?,
            renderType: SnippetRenderType,
            usageSource: SnippetAppUsageSource
        ): Intent {
            return Intent(context, SnippetsActivity::class.java).apply {
                putExtra(ITEM_ID, crmObjectId)
                putExtra(RENDER_TYPE, renderType)
                putExtra(USAGE_SOURCE, usageSource)
            }
        }
    }
}
