/*
 * Contract for turning a CRM property into list items: shouldApply decides whether a strategy
 * fits, execute builds the items and may return null, and priority orders strategies, lowest
 * first.
 */
package com.hubspot.android.crm.properties.options.mappers

import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.properties.options.PropertyItem

interface PropertyMapperStrategy {
    suspend fun shouldApply (property: CrmObjectProperty, shouldShowNavigableProperty : Boolean): Boolean
    suspend fun execute (property: CrmObjectProperty,
                         selectedOptions: List<PropertyOption>,
                         parentPropertyId: String?) : List<PropertyItem>?
    val priority : Int
}
