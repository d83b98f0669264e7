/*
 * Collects the interactor's cache-status flow and forwards each value to the view model. An
 * upstream error is logged and then ends collection without being rethrown.
 */
package com.hubspot.android.crm.contacts.list

import com.hubspot.android.logger.From
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class CacheStatusObserver(
    private val viewModel: ContactListViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // When getCacheStatus returns null, the safe calls skip both catch and collect, so invoke
        // returns at once.
        viewModel.interactor.getCacheStatus()?.catch { e ->
            viewModel.monitor.logException(e, From.CRM, "Error observing cache status in ContactListViewModel")
        }?.collect {
            viewModel.onCacheStatusChanged(it)
        }
    }
}
