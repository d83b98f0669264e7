/*
 * Builds the launch Intent for creating an object. It targets the generic SimpleFragmentActivity,
 * names the fragment it should attach, and hands the arguments over as a CrmObjectCreateBundle.
 * Anvil binds this class as the Singleton implementation of CrmObjectCreateIntegration, so callers
 * depend only on the interface.
 */
package com.hubspot.android.crm.objectcreate.integration

import android.content.Context
import android.content.Intent

import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.crm.objectcreate.ui.CrmObjectCreateFragment
import com.hubspot.util.withParams
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import javax.inject.Singleton

@ContributesBinding(Singleton::class)
class CrmObjectCreateIntegrationImpl @Inject constructor(
        private val context: Context
) : CrmObjectCreateIntegration {
    override fun getCrmObjectCreateIntent(
            crmObjectTypeId: String,
            prePopulatedProperties: Map<String, String>,
            associations: Map<String, List<Long>>
    ): Intent {
        // Host the create fragment inside the generic fragment activity
        val intent = Intent(context, SimpleFragmentActivity::class.java)
        // The activity is given the fragment's fully qualified class name under this key, not a
        // fragment instance.
        intent.putExtra("fragment_class_name_to_attach", CrmObjectCreateFragment::class.java.name)
        // This bundle is what CrmObjectCreateViewModelModule reads back with getParams, so its
        // three fields are the contract between whoever launches the screen and the fragment.
        return intent.withParams(
                CrmObjectCreateFragment.CrmObjectCreateBundle(
                        crmObjectTypeId = crmObjectTypeId,
                        prePopulatedProperties = prePopulatedProperties,
                        associations = associations
                )
        )
    }
}
