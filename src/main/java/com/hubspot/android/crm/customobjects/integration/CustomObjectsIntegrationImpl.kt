/*
 * Builds what CustomObjectsIntegration declares: intents that open SimpleFragmentActivity with a
 * named fragment class and a params object, and fragment instances that carry their params. The
 * sort and filter intents are built the same way and differ only in the fragment class and params
 * type.
 */
package com.hubspot.android.crm.customobjects.integration

import android.content.Context
import android.content.Intent

import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.crm.customobjects.container.CustomObjectContainerFragment
import com.hubspot.android.crm.customobjects.filter.CustomObjectFilterFragment
import com.hubspot.android.crm.customobjects.list.CustomObjectListFragment
import com.hubspot.android.crm.customobjects.sort.CustomObjectSortFragment
import com.hubspot.util.putParams
import com.hubspot.util.withParams

import javax.inject.Inject

/**
 * The injected context is used only as the package context for the two intents; the fragment
 * getters never use it.
 */
class CustomObjectsIntegrationImpl @Inject constructor(
        private val context: Context
) : CustomObjectsIntegration {

    override fun getCustomObjectsSortIntent(
            sortId: Int,
            crmObjectTypeId: String,
            objectName: String
    ): Intent {
        return Intent(context, SimpleFragmentActivity::class.java).apply {
            // The fragment is named by its fully qualified class name from Class.name, so renaming
            // or moving the fragment class changes this extra's value.
            putExtra("fragment_class_name_to_attach", CustomObjectSortFragment::class.java.name)
        }.withParams(
                CustomObjectSortFragment.CustomObjectSortParams(
                        sortId,
                        crmObjectTypeId,
                        objectName
                )
        )
    }

    /**
     * Takes the same three arguments as the sort intent and forwards sortId unchanged into the
     * filter params.
     */
    override fun getCustomObjectsFilterIntent(
            sortId: Int,
            crmObjectTypeId: String,
            objectName: String
    ): Intent {
        return Intent(context, SimpleFragmentActivity::class.java).apply {
            putExtra("fragment_class_name_to_attach", CustomObjectFilterFragment::class.java.name)
        }.withParams(
                CustomObjectFilterFragment.CustomObjectFilterParams(
                        sortId,
                        crmObjectTypeId,
                        objectName
                )
        )
    }

    /**
     * Narrows the interface's Fragment return type to the concrete class and builds a new instance
     * on every call, with no params attached.
     */
    override fun getCustomObjectsContainerFragment(): CustomObjectContainerFragment {
        return CustomObjectContainerFragment()
    }

    override fun getCustomObjectsListFragment(
            crmObjectTypeId: String,
            objectName: String,
            hasPipelineListener: Boolean
    ): CustomObjectListFragment {
        // Unlike the intent getters, this attaches the params to the fragment itself through
        // putParams.
        return CustomObjectListFragment()
                .putParams(
                        CustomObjectListFragment.CustomObjectListParams(
                                crmObjectTypeId,
                                objectName,
                                hasPipelineListener
                        )
                )
    }
}
