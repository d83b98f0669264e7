/*
 * Opens CRM record screens from the activity stream. Each call asks the CrmNavigator for a record
 * Intent, built from the id plus the object type id of CONTACT or COMPANY, and starts that Intent
 * with the caller's Context.
 */
package com.hubspot.android.app.home

import android.content.Context

import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.sales.activity.ActivityStreamNavigator
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import javax.inject.Singleton

@ContributesBinding(Singleton::class)
class ActivityStreamNavigatorImpl @Inject constructor(
        private val crmNavigator: CrmNavigator
) : ActivityStreamNavigator {

    override fun navigateToContact(context: Context, contactId: Long) {
        context.startActivity(crmNavigator.getCrmRecordIntent(contactId, CrmItemType.CONTACT.crmObjectTypeId))
    }

    override fun navigateToCompany(context: Context, companyId: Long) {
        context.startActivity(crmNavigator.getCrmRecordIntent(companyId, CrmItemType.COMPANY.crmObjectTypeId))
    }

}
