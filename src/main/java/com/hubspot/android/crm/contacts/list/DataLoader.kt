/*
 * Fetches contact properties, owners and pipeline stages into the view model one after another. It
 * then reloads the list and reports success or failure of the load to the monitor.
 */
package com.hubspot.android.crm.contacts.list

import com.hubspot.android.logger.From
import kotlinx.coroutines.CoroutineScope

class DataLoader(
    private val viewModel: ContactListViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.properties = viewModel.interactor.getContactProperties()
            viewModel.owners = viewModel.interactor.getOwners()
            viewModel.currentPipelineStages = viewModel.interactor.getStages()
            // Reached only if all three fetches succeed. An exception in any fetch skips the rest,
            // but values already assigned stay in place.
            viewModel.reloadList()
            viewModel.monitor.trackListScreenLoadTaskComplete()
        } catch (e: Exception) {
            // A failure is both logged and recorded as a failed load task.
            viewModel.monitor.logException(e, From.CRM, "Error loading required data in ${ContactListViewModel::class.simpleName}")
            viewModel.monitor.trackListScreenLoadTaskFail(e)
        }
    }
}
