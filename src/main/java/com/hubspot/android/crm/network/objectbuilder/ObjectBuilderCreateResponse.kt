/*
 * Wraps the single CRM object that a response carries.
 */
package com.hubspot.android.crm.network.objectbuilder

import com.hubspot.android.crm.models.CrmObject

data class ObjectBuilderCreateResponse (
    val crmObject: CrmObject
)
