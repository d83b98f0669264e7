/*
 * Applies each sort and filter pair from the interactor to the view model and its data source
 * factory, and reloads the list every time. A flow error is logged and ends collection.
 */
package com.hubspot.android.crm.contacts.list

import com.hubspot.android.logger.From
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

class SortAndFilterObserver(
    private val viewModel: ContactListViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.interactor.getSortAndFilterFlow()
            .catch { e ->
                viewModel.monitor.logException(e, From.CRM, "Error observing sort and filter in ContactListViewModel")
            }
            .collect { (sort, filter) ->
                viewModel.sort = sort
                viewModel.filter = filter

                // Compared against what the data source currently uses
                val loadData = sort != viewModel.dataSourceFactory.sort ||
                    filter.viewId != viewModel.dataSourceFactory.filterId
                // The factory is written only after the comparison, because comparing afterwards
                // would always find the values equal.
                viewModel.dataSourceFactory.sort = sort
                viewModel.dataSourceFactory.filterId = filter.viewId
                viewModel.reloadList()

                // Only a changed sort or a changed viewId gets here. A filter that is renamed but
                // keeps the same viewId only reloads. On a change, the cache is reinitialized and
                // scrollToTop is signalled after a 250 ms pause.
                if (loadData) {
                    viewModel.interactor.initializeContactCache()
                    delay(250)
                    viewModel.scrollToTop.value = Unit
                }
            }
    }
}
