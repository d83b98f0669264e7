/*
 * Holds one load result for a CRM object: its properties grouped and in a String-keyed map, the
 * favourites, initial values, the object, its currency code and the edit flag.
 */
package com.hubspot.android.crm.core.properties

import com.hubspot.android.crm.models.HubSpotCrmObject
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroup

data class PropertyFetchData(
        val groupedProperties: Map<CrmObjectPropertyGroup, List<CrmObjectProperty>>,
        val allProperties: Map<String, CrmObjectProperty>,
        val favouriteProperties: List<CrmObjectProperty>,
        val initialValues: Map<String, String>,
        val hubSpotCrmObject: HubSpotCrmObject,
        val currencyCode: String,
        val canEdit: Boolean
)
