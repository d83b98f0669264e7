/*
 * Body rows for the properties list: a value row with an optional action and edit flag, and a row
 * that holds text for editing.
 */
package com.hubspot.crm.views.properties.list

import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.crm.views.properties.actions.PropertyAction

sealed class PropertiesV2ListItem {

    /**
     * Only currencyCode and requirementStatus have defaults, so callers must still pass action and
     * value, even if they are null.
     */
    data class PropertyValueCell(
        val crmObjectProperty: CrmObjectProperty,
        val action: PropertyAction?,
        val value: String?,
        val currencyCode: String? = null,
        val canEdit: Boolean,
        val requirementStatus: PropertyRequirementStatus? = null)
        : PropertiesV2ListItem()

    data class TextEditPropertyCell(
        val crmObjectProperty: CrmObjectProperty,
        val value: String?,
        val currencyCode: String? = null,
        val requirementStatus: PropertyRequirementStatus? = null
    ) : PropertiesV2ListItem()

}
