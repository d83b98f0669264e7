/*
 * Turns the network detector's Rx stream into a flow. On each connectivity change it stores the
 * new state on the view model and refreshes the status panel.
 */
package com.hubspot.android.crm.contacts.list

import com.hubspot.android.logger.From
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asFlow

class NetworkObserver(
    private val viewModel: ContactListViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // distinctUntilChanged runs before conversion, so repeated equal states never trigger
        // another panel update. An error is logged and stops collection.
        viewModel.networkDetector.observe()
            .distinctUntilChanged()
            .asFlow()
            .catch { e ->
                viewModel.monitor.logException(e, From.CRM, "Error observing network status in ContactListViewModel")
            }
            .collect {
                viewModel.isConnected = it
                viewModel.updateStatusPanel()
            }
    }
}
