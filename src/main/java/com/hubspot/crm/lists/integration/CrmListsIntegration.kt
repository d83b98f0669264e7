/*
 * Entry points for opening the CRM list screen, either as an Intent that starts a standalone
 * activity or as a Fragment to embed elsewhere.
 */
package com.hubspot.crm.lists.integration

import android.content.Intent
import androidx.fragment.app.Fragment

interface CrmListsIntegration {
    fun getCrmListIntent(
        objectName: String,
        crmObjectTypeId: String,
        viewType: ViewType,
        enableViewSwitcher: Boolean,
        enableGlobalSearch: Boolean
    ): Intent

    /**
     * Takes the same arguments as getCrmListIntent.
     */
    fun getCrmListFragment(
        objectName: String,
        crmObjectTypeId: String,
        viewType: ViewType,
        enableViewSwitcher: Boolean,
        enableGlobalSearch: Boolean
    ): Fragment
}
