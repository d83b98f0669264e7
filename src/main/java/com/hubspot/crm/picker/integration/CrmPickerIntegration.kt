/*
 * Declares the picker launchers that callers use: each method returns an Intent for one picker
 * screen and takes that picker's options as arguments.
 */
package com.hubspot.crm.picker.integration

import android.content.Intent

interface CrmPickerIntegration {

    fun getCrmObjectPickerIntent(types: List<String>,
                                 associatedItems: Map<String, List<Long>>,
                                 isMultiSelect: Boolean,
                                 hideAssociatedItems: Boolean,
                                 allowUnselectAll: Boolean): Intent
    fun getOwnerPickerIntent(): Intent
    fun getPipelinePickerIntent(crmObjectTypeId: String, shouldPersistSelection: Boolean): Intent
}
