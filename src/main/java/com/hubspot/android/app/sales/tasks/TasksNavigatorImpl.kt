/*
 * Carries out task-screen navigation by getting Intents from CrmNavigator, TasksFeature or
 * EmailFeature and starting them from the caller's Fragment. Flows that return a value use
 * startActivityForResult with the caller's requestCode, so the result goes to that fragment's
 * onActivityResult. The four record-view methods differ only in the crmObjectTypeId they pass. The
 * class keeps no mutable state, and search focus events are forwarded to CrmSearchMonitor.
 */
package com.hubspot.android.app.sales.tasks

import android.content.Intent
import androidx.fragment.app.Fragment
import com.hubspot.android.crm.core.search.CrmSearchMonitor
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.CrmItemType.COMPANY
import com.hubspot.android.crm.models.CrmItemType.CONTACT
import com.hubspot.android.crm.models.CrmItemType.DEAL
import com.hubspot.android.crm.models.CrmItemType.TICKET
import com.hubspot.android.email.integration.EmailFeature
import com.hubspot.android.email.integration.model.EmailContact
import com.hubspot.android.email.integration.model.ManualEmail
import com.hubspot.android.sales.tasks.domain.model.ManualEmailInfo
import com.hubspot.android.sales.tasks.integration.EmailData
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.TasksFeature.TaskOverlaySource
import com.hubspot.android.sales.tasks.integration.TasksNavigator
import com.hubspot.android.sales.tasks.integration.model.PrePopulatedData
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Singleton

@ContributesBinding(Singleton::class)
class TasksNavigatorImpl @Inject constructor(
    private val crmNavigator: CrmNavigator,
    private val tasksFeature: TasksFeature,
    private val crmSearchMonitor: CrmSearchMonitor,
    private val emailFeature: EmailFeature
) : TasksNavigator {

    override fun navigateToCreateTask(
        fragment: Fragment,
        requestCode: Int,
        source: TaskOverlaySource,
        prePopulatedData: PrePopulatedData?
    ) {
        // requireContext throws if the fragment is not attached, so this must be called while it
        // is attached to an activity.
        fragment.startActivityForResult(
            tasksFeature.getTaskCreateIntent(fragment.requireContext(), prePopulatedData, source),
            requestCode
        )
    }

    /**
     * Unlike creation, editing goes through CrmNavigator and needs no Context.
     */
    override fun navigateToEditTask(
        fragment: Fragment,
        taskId: Long,
        requestCode: Int,
        source: TaskOverlaySource
    ) {
        // The edit screen's result is returned to the fragment under requestCode.
        fragment.startActivityForResult(
            crmNavigator.getEditTaskIntent(taskId, source),
            requestCode
        )
    }

    /**
     * Opens the company record view. The contact, deal and ticket methods below follow the same
     * pattern with their own type id.
     */
    override fun navigateToCompany(fragment: Fragment, companyId: Long) {
        fragment.startActivity(
            crmNavigator.getCrmRecordIntent(
                companyId,
                COMPANY.crmObjectTypeId
            )
        )
    }

    override fun navigateToContact(fragment: Fragment, contactId: Long) {
        fragment.startActivity(
            crmNavigator.getCrmRecordIntent(
                contactId,
                CONTACT.crmObjectTypeId
            )
        )
    }

    override fun navigateToDeal(fragment: Fragment, dealId: Long) {
        fragment.startActivity(
            crmNavigator.getCrmRecordIntent(
                dealId,
                DEAL.crmObjectTypeId
            )
        )
    }

    override fun navigateToTicket(fragment: Fragment, ticketId: Long) {
        fragment.startActivity(
            crmNavigator.getCrmRecordIntent(
                ticketId,
                TICKET.crmObjectTypeId
            )
        )
    }

    /**
     * Either argument may be null. Each is converted to the email module's model and passed on
     * unchanged in nullness.
     */
    override fun navigateToEmail(
        fragment: Fragment,
        emailData: EmailData?,
        manualEmail: ManualEmailInfo?
    ) {
        // A null emailData gives a null contact instead of an empty one.
        val contact = emailData?.let { EmailContact(it.contactId, it.contactEmail, it.contactName) }
        val email = manualEmail?.let {
            ManualEmail(
                it.body,
                it.replyToEngagementId,
                it.subject,
                it.trackerKey,
                it.templateId
            )
        }
        // This is started without a request code, so no result returns to the fragment.
        fragment.startActivity(emailFeature.getEmailActivityIntent(fragment.requireContext(), contact, email))
    }

    /**
     * The chosen assignee comes back through onActivityResult under requestCode.
     */
    override fun navigateToAssignToPicker(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(
            crmNavigator.getAssignToIntent(),
            requestCode
        )
    }

    /**
     * Only records the search event and does not navigate.
     */
    override fun onGlobalSearchFocused() = crmSearchMonitor.trackTaskSearch()

    override fun getGlobalSearchIntent(): Intent = crmNavigator.getCrmSearchIntent()

    /**
     * The flags are passed straight to the picker.
     */
    override fun navigateToMultiObjectPicker(
        fragment: Fragment,
        associatedItems: Map<CrmItemType, List<Long>>,
        types: List<CrmItemType>,
        multiSelect: Boolean,
        hideAssociatedItems: Boolean,
        allowUnselectAll: Boolean,
        requestCode: Int,
    ) {
        // Rekeys the existing associations by object type id. For example, {CONTACT: [1, 2]}
        // becomes {CONTACT.crmObjectTypeId: [1, 2]}. If two types shared an id, associate would
        // keep the later entry.
        val mappedExistingAssociations = associatedItems
            .map { entry -> entry.key.crmObjectTypeId to entry.value }
            .associate { it }

        // The allowed types are sent as ids in the caller's list order, and the selection returns
        // under requestCode.
        fragment.startActivityForResult(
            crmNavigator.getCrmMultiObjectPickerIntent(
                types.map(CrmItemType::crmObjectTypeId),
                mappedExistingAssociations,
                multiSelect,
                hideAssociatedItems,
                allowUnselectAll,
            ),
            requestCode
        )
    }
}
