/*
 * Declares how callers obtain the properties screens: a fragment that shows a record's properties,
 * and intents that open the property edit, stage-change and option-selection screens.
 */
package com.hubspot.android.crm.properties.integration

import android.content.Intent

import androidx.fragment.app.Fragment

import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData

interface PropertiesIntegration {

    /**
     * The implementation treats type as a CRM object type id and looks it up with
     * CrmItemType.find.
     */
    fun getPropertiesFragment(
        crmObjectId: Long,
        type: String
    ): Fragment

    /**
     * @param [focusProperty] If provided, will put cursor focus on matching property.
     */
    fun getPropertyEditIntent(
        crmObjectId: Long,
        crmObjectTypeId: String,
        focusProperty: String? = null,
        viewAllProperties: Boolean
    ): Intent

    fun getStagePropertiesIntent(
        stage: String,
        objectId: Long,
        crmObjectTypeId: String,
        saveChanges: Boolean
    ): Intent

    fun getPropertyOptionsSelectionIntent(data: PropertiesOptionSelectionScreenData): Intent
}
