/*
 * Drives a filter-picking screen for one CRM object type. It loads predefined and fetched search
 * views, maps them into filter items for the list, and on selection saves the chosen view as a
 * user preference before signalling finish. Both loaded lists fill a map from view id to search
 * view, which selection reads. Each query change cancels the running load and starts a new one.
 */
package com.hubspot.android.crm.customobjects.filter

import androidx.lifecycle.viewModelScope
import com.hubspot.android.common.selection.SelectionViewModel
import com.hubspot.android.crm.customobjects.CustomObjectInteractor
import com.hubspot.android.crm.customobjects.CustomObjectMonitor
import com.hubspot.android.crm.customobjects.UserPreferenceConfig
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.views.selection.FilterItemMapper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CustomObjectFilterViewModel @Inject constructor(
    private val params: CustomObjectFilterFragment.CustomObjectFilterParams,
    private val mapper: FilterItemMapper,
    private val interactor: CustomObjectInteractor,
    private val monitor: CustomObjectMonitor
) : SelectionViewModel() {

    /**
     * Keyed by viewId as a Long to match the ids given to onOptionSelected. Entries from every
     * load accumulate and are never removed; a repeated id overwrites the earlier view.
     */
    private val viewTagToSearchView = HashMap<Long, SearchView>()

    /**
     * Kept so that a new load can cancel the previous one.
     */
    private var loadJob: Job? = null

    init {
        monitor.trackFilterStarted(params.crmObjectTypeId)
        monitor.trackFilterScreenStart()
        loadFilters()
    }

    /**
     * The empty default is what init uses for the first, unfiltered load.
     */
    private fun loadFilters(query: String = "") {

        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in CustomObjectFilterViewModel")
        }

        // Cancelling first stops a slower, older request from overwriting the results for the
        // newer query.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Main + handler) {
            try {
                val filterItemsModel = items
                val predefinedSearchViews = interactor.getPredefinedSearchViews(params.crmObjectTypeId)
                // Stored before the second fetch, so predefined views can still be selected if
                // fetchFilters throws.
                addSearchViewsToCollection(predefinedSearchViews)
                val customObjectFilters = interactor.fetchFilters(params.crmObjectTypeId)
                addSearchViewsToCollection(customObjectFilters)
                val filterItems = mapper.convertToFilterItems(
                    predefinedSearchViews,
                    customObjectFilters,
                    params.selectedSearchViewId.toLong(),
                    query,
                    params.title)

                filterItemsModel.value = filterItems
                monitor.trackFilterScreenComplete()
            } catch (cancelled: CancellationException) {
                // Rethrown so that a load cancelled by a newer query is not tracked as a failure
                // below.
                throw cancelled
            } catch (throwable: Throwable) {
                monitor.trackFilterScreenFail(throwable)
                monitor.logException(throwable, From.CRM, "Error fetching filter for {${params.crmObjectTypeId}:${params.title}}")
            }
        }
    }

    override fun onOptionSelected(id: Long) {
        monitor.trackFilterSelected(id, params.crmObjectTypeId)
        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in CustomObjectSortViewModel")
        }
        viewModelScope.launch(Dispatchers.Main + handler) {
            try {
                // An id absent from the map throws here; the exception is caught and logged below.
                val searchView = viewTagToSearchView[id]!!
                interactor.saveUserPreference(
                    UserPreferenceConfig(
                        crmObjectTypeId = params.crmObjectTypeId,
                        searchView = searchView
                    )
                )
            } catch (throwable: Throwable) {
                monitor.logException(throwable, From.CRM, "Error saving custom object filter")
            }

            // Outside the try, so the screen finishes whether or not the save succeeded.
            finish.value = Unit
        }
    }

    override fun onQueryChanged(query: String) {
        monitor.trackFilterSearched(params.crmObjectTypeId)
        // Each search reruns both fetches, and the mapper receives the query.
        loadFilters(query)
    }

    override fun onBackPressed() {
        monitor.trackFilterCancelled(params.crmObjectTypeId)
    }

    override fun onCleared() {
        monitor.trackFilterScreenAbandon()
        super.onCleared()
    }

    private fun addSearchViewsToCollection(searchViews: List<SearchView>) {
        searchViews.forEach { filter ->
            viewTagToSearchView[filter.viewId.toLong()] = filter
        }
    }
}
