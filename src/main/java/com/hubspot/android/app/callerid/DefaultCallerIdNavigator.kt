/*
 * Opens CRM screens from caller ID: a contact record, a call outcome form and a pre-filled task
 * creation form. Each method asks an injected navigator or integration for an Intent, sets
 * FLAG_ACTIVITY_NEW_TASK on it and starts it from the injected Context. The flag lets
 * startActivity work when that Context is not an Activity.
 */
package com.hubspot.android.app.callerid

import android.content.Context
import android.content.Intent

import com.hubspot.android.crm.calloutcome.integration.CallOutcomeIntegration
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.sales.callerid.CallerIdNavigator
import com.hubspot.android.sales.callerid.util.PrePopulatedTaskData
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Anvil binds this class as the CallerIdNavigator in the Singleton component, so one instance and
 * its injected Context are shared.
 */
@ContributesBinding(Singleton::class)
class DefaultCallerIdNavigator
@Inject
constructor(
    private val context: Context,
    private val crmNavigator: CrmNavigator,
    private val callOutcome: CallOutcomeIntegration
) : CallerIdNavigator {
    // Builds the same intent that callers can get from getNavigateToContactIntent and starts it at
    // once.
    override fun navigateToContact(contactId: Long) {
        context.startActivity(getNavigateToContactIntent(contactId))
    }

    override fun getNavigateToContactIntent(contactId: Long): Intent {
        return crmNavigator.getCrmRecordIntent(contactId, CrmItemType.CONTACT.crmObjectTypeId).apply {
            // Assigning flags replaces any flags the CRM navigator already set on the intent
            // rather than adding to them.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    // Call outcomes opened from caller ID belong to no engagement yet.
    override fun showCallOutcome(contactId: Long) {
        val intent = callOutcome.getCallOutcomeIntent(
            crmObjectId = contactId,
            crmObjectTypeId = CrmItemType.CONTACT.crmObjectTypeId,
            engagementId = null
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    override fun navigateToCreateTask(prePopulatedTaskData: PrePopulatedTaskData) {
        crmNavigator.getPrePopulatedCreateTaskIntent(
            title = prePopulatedTaskData.title,
            body = prePopulatedTaskData.body,
            contactId = prePopulatedTaskData.contactId,
            dueDate = prePopulatedTaskData.dueDate,
            source = TasksFeature.TaskOverlaySource.CALLER_ID
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.let {
            context.startActivity(it)
        }
    }
}
