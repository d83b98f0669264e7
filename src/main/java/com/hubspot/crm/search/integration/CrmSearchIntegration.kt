/*
 * Declares one method that returns an Intent for opening CRM search.
 */
package com.hubspot.crm.search.integration

import android.content.Intent

interface CrmSearchIntegration {

    fun getCrmSearchIntent(): Intent

}
