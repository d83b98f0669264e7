/*
 * Builds an Intent for the generic fragment-hosting activity that names CallingFragment as the
 * fragment to attach and attaches the object id and type id as a CallingBundle.
 */
package com.hubspot.android.crm.calling.integration

import android.content.Context
import android.content.Intent
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.crm.calling.list.CallingFragment
import com.hubspot.util.withParams
import javax.inject.Inject

class CallingIntegrationImpl @Inject constructor(
    private val context: Context
): CallingIntegration {

    override fun getCallingIntegrationIntent(crmObjectId: Long, crmObjectTypeId: String): Intent {
        val intent = Intent(context, SimpleFragmentActivity::class.java)
        // Stored as the fully qualified class name string under this key.
        intent.putExtra("fragment_class_name_to_attach", CallingFragment::class.java.name)
        return intent.withParams(CallingFragment.CallingBundle(crmObjectId, crmObjectTypeId))
    }
}
