/*
 * Runs a sort-property picker for one CRM object type. On creation it fetches that type's sort
 * property groups through the interactor, maps them into selection items kept in a shared list,
 * and publishes them. Each query filters that kept list. Picking an option looks the id up among
 * freshly fetched properties and saves it as the user's sort preference. The monitor tracks screen
 * start, completion, failure, abandonment, cancellation and selection.
 */
package com.hubspot.android.crm.customobjects.sort

import androidx.lifecycle.viewModelScope
import com.hubspot.android.common.selection.SelectionViewModel
import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.customobjects.CustomObjectInteractor
import com.hubspot.android.crm.customobjects.CustomObjectMonitor
import com.hubspot.android.crm.customobjects.UserPreferenceConfig
import com.hubspot.android.crm.models.customobjects.PropertyDefinition
import com.hubspot.android.crm.models.customobjects.id
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CustomObjectSortViewModel @Inject constructor(
    private val params: CustomObjectSortFragment.CustomObjectSortParams,
    private val monitor: CustomObjectMonitor,
    private val interactor: CustomObjectInteractor,
    private val mapper: CustomObjectSortMapper
) : SelectionViewModel() {
    /**
     * Holds the latest filter job so that each new query can cancel the previous one.
     */
    private var queryJob: Job? = null
    /**
     * Unfiltered items from the last load; queries filter from it, and it is published as the
     * initial list.
     */
    private val sortPropertiesState = mutableListOf<SelectionItem>()

    init {
        monitor.trackSortScreenStart()
        monitor.trackSortStarted(params.crmObjectTypeId)
        // Loading starts only after both start events are tracked.
        loadSortOptions()
    }

    override fun onCleared() {
        monitor.trackSortScreenAbandon()
        super.onCleared()
    }

    override fun onBackPressed() {
        monitor.trackSortCancelled(params.crmObjectTypeId)
    }

    override fun onOptionSelected(id: Long) {
        monitor.trackSortSelected(id.toInt(), params.crmObjectTypeId)
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                Logger.logException(exception, From.INFRASTRUCTURE, "Error in CustomObjectSortViewModel")
            }
        ) {
            try {
                // Groups are fetched again and flattened so the chosen option id can be matched
                // back to its PropertyDefinition.
                val sortPropertiesGroups = interactor.getSortPropertiesGroups(params.crmObjectTypeId)
                val allProperties = mutableListOf<PropertyDefinition>()
                sortPropertiesGroups.forEach { group ->
                    allProperties.addAll(group.properties)
                }
                
                // Ids are compared as Long, so property id 42 matches option id 42. If no id
                // matches, selectedProperty is null and the preference is saved with a null
                // property.
                val selectedProperty = allProperties.find { it.id.toLong() == id }
                val preference = UserPreferenceConfig(params.crmObjectTypeId, selectedProperty)
                interactor.saveUserPreference(preference)
            } catch (exception: Throwable) {
                monitor.logException(exception, From.CRM, "Error saving sort")
            } finally {
                // Runs in finally, so finish is signalled whether saving succeeds or fails.
                finish.value = Unit
            }
        }
    }

    override fun onQueryChanged(query: String) {
        // Cancelling first stops an earlier query's result from landing after a newer one.
        queryJob?.cancel()
        queryJob = viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                Logger.logException(exception, From.INFRASTRUCTURE, "Error in CustomObjectSortViewModel")
            }
        ) {
            // A query typed before loading completes filters whatever sortPropertiesState holds at
            // that moment, which may be empty.
            items.value = mapper.filterItems(sortPropertiesState, query)
        }
    }

    private fun loadSortOptions() {
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                Logger.logException(exception, From.INFRASTRUCTURE, "Error in CustomObjectSortViewModel")
            }
        ) {
            try {
                // Clearing before the fetch keeps a repeated load from appending duplicate items.
                sortPropertiesState.clear()
                val sortPropertiesGroups = interactor.getSortPropertiesGroups(params.crmObjectTypeId)
                sortPropertiesState.addAll(mapper.mapToSelectionItem(sortPropertiesGroups, params.selectedSort))
                items.value = sortPropertiesState
                monitor.trackSortScreenComplete()
            } catch (exception: Throwable) {
                // On failure the event is tracked and logged, and items is not updated.
                monitor.trackSortScreenFail(exception)
                monitor.logException(exception, From.CRM, "Failed to load sort options")
            }
        }
    }
}
