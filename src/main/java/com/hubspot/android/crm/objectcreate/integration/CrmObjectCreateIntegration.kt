/*
 * Contract for getting an Intent that opens the CRM object create screen, seeded with property
 * values and associated object ids.
 */
package com.hubspot.android.crm.objectcreate.integration

import android.content.Intent

interface CrmObjectCreateIntegration {
    fun getCrmObjectCreateIntent(
        crmObjectTypeId: String,
        prePopulatedProperties: Map<String,String>,
        associations: Map<String,List<Long>>): Intent
}
