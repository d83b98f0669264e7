/*
 * Request body that creates a CRM object from a list of property updates.
 */
package com.hubspot.android.crm.network.properties

data class CrmObjectCreateRequest(
    val propertyValues: List<CrmObjectPropertyUpdate>
)
