/*
 * Builds the two ways of showing CrmListFragment: an Intent for the generic SimpleFragmentActivity
 * that names the fragment class to attach, or a bare fragment instance. Both pack the same five
 * arguments into a CrmListBundle. Through getParams, CrmListViewModelModule later reads that
 * bundle back from the fragment.
 */
package com.hubspot.crm.lists.integration

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.crm.lists.CrmListFragment
import com.hubspot.util.putParams
import com.hubspot.util.withParams
import javax.inject.Inject

/**
 * The injected Context is used only to build the Intent.
 */
class CrmListsIntegrationImpl @Inject constructor(
    private val context: Context
): CrmListsIntegration {

    override fun getCrmListIntent(
        objectName: String,
        crmObjectTypeId: String,
        viewType: ViewType,
        enableViewSwitcher: Boolean,
        enableGlobalSearch: Boolean
    ): Intent {
        return Intent(context, SimpleFragmentActivity::class.java).apply {
            // The activity receives the fragment's fully qualified class name under this key. The
            // list arguments go separately in the bundle that withParams adds.
            putExtra("fragment_class_name_to_attach", CrmListFragment::class.java.name)
        }.withParams(CrmListFragment.CrmListBundle(objectName, crmObjectTypeId, viewType, enableViewSwitcher, enableGlobalSearch))
    }

    override fun getCrmListFragment(
        objectName: String,
        crmObjectTypeId: String,
        viewType: ViewType,
        enableViewSwitcher: Boolean,
        enableGlobalSearch: Boolean
    ): Fragment {
        // Returns the fragment with the bundle attached, ready for CrmListViewModelModule's
        // provider to read via getParams.
        return CrmListFragment().putParams(
            CrmListFragment.CrmListBundle(objectName, crmObjectTypeId, viewType, enableViewSwitcher, enableGlobalSearch)
        )
    }
}
