/*
 * Backs the sort selection screen. It builds a header and two options, id 0 for company name and
 * id 1 for create date, and marks the option that matches selectedSort. A chosen option is saved
 * through the interactor, and finish is then set. The monitor records the screen's lifecycle:
 * started on creation, abandoned when cleared, cancelled on back, and selected after a save that
 * succeeds.
 */
package com.hubspot.android.crm.companies.sort

import androidx.lifecycle.viewModelScope

import com.hubspot.android.common.selection.SelectionViewModel
import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.companies.CompaniesInteractor
import com.hubspot.android.crm.companies.CompaniesMonitor
import com.hubspot.android.crm.companies.R
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.string.ViewString

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompanySortViewModel @Inject constructor(
    selectedSort: Int,
    private val interactor: CompaniesInteractor,
    private val monitor: CompaniesMonitor
) : SelectionViewModel() {

    init {
        monitor.trackSortStarted()
        monitor.trackSortScreenStart()
        // A selectedSort other than 0 or 1 leaves no option marked.
        items.value = listOf(
            SelectionItem.Header(ViewString.ResourceString(R.string.common_ui_common_sortBy)),
            SelectionItem.Option(id = 0, title = ViewString.ResourceString(R.string.crm_companies_sorts_companyName), isSelected = selectedSort == 0),
            SelectionItem.Option(id = 1, title = ViewString.ResourceString(R.string.crm_companies_sorts_createDate), isSelected = 1 == selectedSort)
        )
        monitor.trackSortScreenComplete()
    }

    override fun onCleared() {
        monitor.trackSortScreenAbandon()
        super.onCleared()
    }

    override fun onOptionSelected(id: Long) {
        // The option ids are only 0 or 1, so narrowing the Long to an Int loses nothing.
        val viewId = id.toInt()
        // Only logs throwables that escape the try block. Ordinary exceptions from the save are
        // caught and reported below instead.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in CompanySortViewModel")
        }
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            try {
                interactor.saveSort(viewId)
                // Recorded only when saveSort returns without throwing.
                monitor.trackSortSelected(viewId)
            } catch (e: Exception) {
                monitor.logException(e, From.CRM, "Error saving sort")
            } finally {
                // Runs on both success and failure, so the screen is told to finish either way.
                finish.value = Unit
            }
        }
    }

    override fun onBackPressed() {
        monitor.trackSortCancelled()
    }

    /**
     * Left empty because the fragment turns search off.
     */
    override fun onQueryChanged(query: String) {}
}
