/*
 * Implements the conversations module's CrmNavigation: it asks CrmNavigator for a record intent
 * for the contact vid, typed as a contact, and starts that intent from the given context.
 */
package com.hubspot.android.api

import android.content.Context

import com.hubspot.android.conversations.integration.inter.CrmNavigation
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType

class DefaultCrmNavigation(
    val crmNavigator: CrmNavigator
) : CrmNavigation {
    override fun displayContactDetails(
        context: Context,
        vid: Long
    ) {
        context.startActivity(
            crmNavigator.getCrmRecordIntent(
                vid,
                CrmItemType.CONTACT.crmObjectTypeId
            )
        )
    }
}
