/*
 * Loads CRM objects through the use case, drops the one whose id equals the filter id, and
 * publishes the rest as unselected items through a state flow. The monitor records load start,
 * completion, failure and screen abandonment. Loading starts at construction and can be run again.
 * Choosing an item rebuilds the list so only items with the chosen id are marked, stores the
 * choice and enables save. Loading and selection both read and write the shared options list.
 */
package com.hubspot.android.crm.associations.primary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.crm.associations.primary.domain.GetDisplayableCrmObjectsUseCase
import com.hubspot.android.crm.associations.primary.model.PrimarySelectorItem
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.ui.model.UiState
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PrimarySelectorViewModel @Inject constructor(
    private val params: PrimarySelectorFragment.PrimarySelectorFragmentParams,
    private val monitor: PrimaryAssociationsMonitor,
    private val getDisplayableCrmObjectsUseCase: GetDisplayableCrmObjectsUseCase,
) : ViewModel() {
    /**
     * Starts as Loading, so collectors see a loading state before the first result arrives.
     */
    private val _uiState = MutableStateFlow<UiState<List<PrimarySelectorItem>>>(UiState.Loading)
    val uiState: StateFlow<UiState<List<PrimarySelectorItem>>> = _uiState
    private val _saveEnabled = MutableStateFlow(false)
    val toolbarSave: StateFlow<Boolean> = _saveEnabled
    var currentSelected: PrimarySelectorItem? = null
        private set

    /**
     * Holds the list currently shown; onSelected rewrites and republishes it, so it must match
     * what the last Success carried.
     */
    private var options: List<PrimarySelectorItem> = listOf()

    init {
        loadList()
    }

    override fun onCleared() {
        monitor.trackScreenAbandon()
        super.onCleared()
    }

    fun loadList() {
        monitor.trackScreenLoadStart()
        _uiState.value = UiState.Loading

        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in PrimarySelectorViewModel")
        }

        viewModelScope.launch(Dispatchers.Main + handler) {
            try {
                options = getFilteredAssociationsResult()
                _uiState.value = UiState.Success(options)
                monitor.trackScreenLoadComplete()
            } catch (t: Throwable) {
                // Rethrowing cancellation lets the coroutine stop when the scope is cleared,
                // rather than showing an error state.
                if (t is CancellationException) throw t
                _uiState.value = UiState.Error(t)
                monitor.logWarning(t, From.CRM, "Error loading associations in PrimarySelectorViewModel.")
                monitor.trackScreenLoadFail(t)
            }
        }
    }

    fun onSelected(primarySelectorItem: PrimarySelectorItem) {
        _saveEnabled.value = true
        currentSelected = primarySelectorItem
        // Marks items by id. With ids 1, 2, 3 and item 2 chosen, the new list flags only id 2;
        // every item is rebuilt.
        options = options.map { option ->
            PrimarySelectorItem(
                option.displayableCrmObject,
                option.displayableCrmObject.id == primarySelectorItem.displayableCrmObject.id,
            )
        }

        _uiState.value = UiState.Success(options)
    }

    private suspend fun getFilteredAssociationsResult(): List<PrimarySelectorItem> {
        // For ids a, b, c with filter id b, this returns items a and c, both unselected.
        return getDisplayableCrmObjectsUseCase.execute(params.toCrmObjectIds, params.toCrmObjectTypeId)
            // Leave out the object whose id matches the filter id, if one is set.
            .filter { it.id != params.filterId }
            .map { PrimarySelectorItem(it, false) }
    }
}
