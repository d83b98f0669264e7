/*
 * Lists the navigation actions that tasks screens need from the host app: opening CRM records, the
 * task create and edit screens, email, an object picker, an assignee picker and global search.
 * Each action takes the calling Fragment as its starting point.
 */
package com.hubspot.android.sales.tasks.integration

import android.content.Intent
import androidx.fragment.app.Fragment
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.sales.tasks.domain.model.ManualEmailInfo
import com.hubspot.android.sales.tasks.integration.model.PrePopulatedData

interface TasksNavigator {
    fun navigateToContact(fragment: Fragment, contactId: Long)
    fun navigateToCompany(fragment: Fragment, companyId: Long)
    fun navigateToDeal(fragment: Fragment, dealId: Long)
    fun navigateToTicket(fragment: Fragment, ticketId: Long)
    /**
     * prePopulatedData defaults to null, so a create screen can open empty; requestCode lets the
     * calling fragment tell the result of this screen apart.
     */
    fun navigateToCreateTask(
        fragment: Fragment,
        requestCode: Int,
        source: TasksFeature.TaskOverlaySource,
        prePopulatedData: PrePopulatedData? = null,
    )
    fun navigateToEditTask(
        fragment: Fragment,
        taskId: Long,
        requestCode: Int,
        source: TasksFeature.TaskOverlaySource,
    )
    /**
     * Both email inputs are optional and default to null.
     */
    fun navigateToEmail(
        fragment: Fragment,
        emailData: EmailData? = null,
        manualEmail: ManualEmailInfo? = null,
    )
    /**
     * associatedItems maps each CRM type to the ids already linked, and types limits which kinds
     * of item the picker offers.
     */
    fun navigateToMultiObjectPicker(
        fragment: Fragment,
        associatedItems: Map<CrmItemType, List<Long>>,
        types: List<CrmItemType>,
        multiSelect: Boolean,
        hideAssociatedItems: Boolean,
        allowUnselectAll: Boolean,
        requestCode: Int,
    )
    fun navigateToAssignToPicker(fragment: Fragment, requestCode: Int)
    fun getGlobalSearchIntent(): Intent
    fun onGlobalSearchFocused()
}
