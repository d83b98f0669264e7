/*
 * Builds launch Intents for three picker screens, all aimed at the same host activity,
 * SimpleFragmentActivity. The "fragment_class_name_to_attach" extra names the fragment class for
 * each picker. Pickers with options add them through withParams, packing the arguments into one
 * params object; the owner picker takes none. The injected Context serves only as the package
 * context for each Intent.
 */
package com.hubspot.crm.picker.integration

import android.content.Context
import android.content.Intent
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.crm.picker.multi.CrmObjectPickerFragment
import com.hubspot.crm.picker.multi.CrmObjectPickerFragment.CrmObjectPickerParams
import com.hubspot.crm.picker.owner.OwnerPickerFragment
import com.hubspot.crm.picker.pipeline.PipelinePickerFragment
import com.hubspot.crm.picker.pipeline.PipelinePickerFragment.PipelinePickerBundle
import com.hubspot.util.withParams
import javax.inject.Inject

class CrmPickerIntegrationImpl @Inject constructor(
        private val context: Context) : CrmPickerIntegration {

    /**
     * The five arguments go into CrmObjectPickerParams by position in the order they arrive, so
     * reordering that constructor's parameters would silently swap the Boolean flags.
     */
    override fun getCrmObjectPickerIntent(types: List<String>,
                                          associatedItems: Map<String, List<Long>>,
                                          isMultiSelect: Boolean,
                                          hideAssociatedItems: Boolean,
                                          allowUnselectAll: Boolean): Intent =
            Intent(context, SimpleFragmentActivity::class.java)
                .putExtra("fragment_class_name_to_attach", CrmObjectPickerFragment::class.java.name)
                .withParams(CrmObjectPickerParams(types, associatedItems, isMultiSelect, hideAssociatedItems, allowUnselectAll))

    /**
     * Only the fragment name is set, so the owner picker gets no params.
     */
    override fun getOwnerPickerIntent(): Intent =
            Intent(context, SimpleFragmentActivity::class.java)
                .putExtra("fragment_class_name_to_attach", OwnerPickerFragment::class.java.name)

    /**
     * crmObjectTypeId and shouldPersistSelection travel together inside PipelinePickerBundle.
     */
    override fun getPipelinePickerIntent(crmObjectTypeId: String, shouldPersistSelection: Boolean): Intent =
            Intent(context, SimpleFragmentActivity::class.java)
                .putExtra("fragment_class_name_to_attach", PipelinePickerFragment::class.java.name)
                .withParams(PipelinePickerBundle(crmObjectTypeId, shouldPersistSelection))

}
