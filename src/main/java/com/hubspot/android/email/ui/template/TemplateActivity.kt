/*
 * Hosts the template picker: the top-level list fragment is added once, and each opened folder
 * pushes a new list fragment onto the back stack. The activity implements the navigator that those
 * fragments call. A chosen template ends the activity with RESULT_OK and the template under
 * TEMPLATE_RESULT. Cancelling just finishes, leaving the default cancelled result.
 */
package com.hubspot.android.email.ui.template

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hubspot.android.email.R
import com.hubspot.android.email.model.template.SalesObject
import com.hubspot.android.email.model.template.TemplateData
import dagger.android.support.DaggerAppCompatActivity

class TemplateActivity : DaggerAppCompatActivity(), TemplateNavigator {
    companion object {
        const val CONTACT_EMAIL_EXTRA = "CONTACT_EMAIL_EXTRA"
        const val TEMPLATE_RESULT = "TEMPLATE_RESULT"

        /**
         * Builds the launch intent, storing the contact email under CONTACT_EMAIL_EXTRA.
         */
        fun getIntent(
            context: Context,
            contactEmail: String
        ): Intent {
            return Intent(context, TemplateActivity::class.java).apply {
                putExtra(CONTACT_EMAIL_EXTRA, contactEmail)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_templates)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding again would stack a duplicate list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, TemplateFragment.newInstance())
                .commit()
        }
    }

    override fun templateFolderSelected(templateFolder: SalesObject.TemplateFolder) {
        // Replacing with a back-stack entry lets Back return to the parent folder's list instead
        // of closing the picker.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, TemplateFragment.newInstance(templateFolder))
            .addToBackStack(null)
            .commit()
    }

    override fun templateSelected(template: TemplateData) {
        setResult(Activity.RESULT_OK, Intent().putExtra(TEMPLATE_RESULT, template))
        finish()
    }

    override fun cancel() {
        finish()
    }
}
