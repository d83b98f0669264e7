/*
 * Copies each sort-and-filter emission onto the view model and its data source factory, then
 * reloads the list. A changed pair also resets the company cache and requests a scroll to top.
 */
package com.hubspot.android.crm.companies.list

import com.hubspot.android.logger.From
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class SortAndFilterObserver(private val viewModel: CompanyListViewModel) {
    suspend fun observe() {
        viewModel.interactor
            .getSortAndFilterFlow()
            .catch {
                // Upstream errors are logged, and then collection ends.
                viewModel.monitor.logException(it, From.CRM, "Error observing sort and filter in CompanyListViewModel")
            }
            .collect { (sort, filter) ->
                viewModel.sort = sort
                viewModel.filter = filter

                // This check must run before the factory fields are overwritten below. The same
                // sort with a new view id still counts as changed.
                val sortChanged = !(sort == viewModel.dataSourceFactory.sort && filter.viewId == viewModel.dataSourceFactory.filterId)
                viewModel.dataSourceFactory.sort = sort
                viewModel.dataSourceFactory.filterId = filter.viewId
                viewModel.reloadList()
                if (sortChanged) {
                    //scroll to top
                    viewModel.interactor.initializeCompanyCache()
                    delay(250L)
                    viewModel.scrollToTop.value = Unit
                }
            }
    }
}
