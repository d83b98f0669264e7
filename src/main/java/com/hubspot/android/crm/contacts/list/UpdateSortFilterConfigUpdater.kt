/*
 * Publishes a new filter-bar config built from the view model's current filter, list size and sort
 * text.
 */
package com.hubspot.android.crm.contacts.list

import com.hubspot.uicomponents.filter.FilterView
import com.hubspot.util.string.ViewString
import kotlinx.coroutines.CoroutineScope

class UpdateSortFilterConfigUpdater(
    private val viewModel: ContactListViewModel
) {
    operator fun invoke(scope: CoroutineScope) {
        // A null filter gives an empty name, and a missing list value gives a null count rather
        // than zero.
        viewModel.filterSortConfig.value = FilterView.FilterViewConfig(
            filter = ViewString.RawString(viewModel.filter?.name ?: ""),
            count = viewModel.listData.value?.size,
            sort = viewModel.sortString
        )
    }
}
