/*
 * Builds the Intent that opens CRM search. It is an explicit Intent for SimpleFragmentActivity,
 * created from the injected Context, with CrmSearchFragment's fully qualified class name as an
 * extra.
 */
package com.hubspot.crm.search.integration

import android.content.Context
import android.content.Intent
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.crm.search.CrmSearchFragment
import javax.inject.Inject

class CrmSearchIntegrationImpl @Inject constructor(
    private val context: Context
) : CrmSearchIntegration {

    override fun getCrmSearchIntent(): Intent {
        val intent = Intent(context, SimpleFragmentActivity::class.java)
        intent.putExtra(
            "fragment_class_name_to_attach",
            CrmSearchFragment::class.java.name
        )
        return intent
    }

}
