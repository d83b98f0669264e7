/*
 * Contract for building the Intent that opens calling for one CRM object.
 */
package com.hubspot.android.crm.calling.integration

import android.content.Intent

interface CallingIntegration {
    fun getCallingIntegrationIntent(crmObjectId: Long, crmObjectTypeId: String): Intent
}
