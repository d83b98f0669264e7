/*
 * Drives a labels selection screen. loadList fetches the association labels for the from/to object
 * types in params and maps each one to a selectable item keyed by a (category string, definition
 * id) pair. It then publishes Loading, followed by Success, EmptyResult or Error, on uiState.
 * Selection lives in the mutable checkedIds list; onSelected toggles entries and pushes an
 * immutable snapshot to selectedIdsUpdate. The monitor receives load start, complete, fail and
 * abandon events around these steps.
 */
package com.hubspot.android.crm.associations.labels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.crm.associations.domain.GetLabelsUseCase
import com.hubspot.android.crm.associations.pickers.ui.SelectionUiItem
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.ui.model.UiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LabelsSelectorViewModel @Inject constructor(
    private val getLabelsUseCase: GetLabelsUseCase,
    private val params: LabelsSelectorFragment.LabelsSelectorFragmentParams,
    private val monitor: LabelPickerMonitor
) : ViewModel() {

    /**
     * Starts as Loading so observers show progress before the first fetch finishes.
     */
    private val _uiState = MutableStateFlow<UiState<List<SelectionUiItem<Pair<String, Int>>>>>(UiState.Loading)
    val uiState: StateFlow<UiState<List<SelectionUiItem<Pair<String, Int>>>>> = _uiState

    // Pairs of association category and association definition id
    var checkedIds = mutableListOf<Pair<String, Int>>()
        private set

    /**
     * Seeded from params in init; after that only onSelected writes to it.
     */
    private val _selectedIdsUpdate = MutableStateFlow<List<Pair<String, Int>>>(listOf())
    val selectedIdsUpdate: StateFlow<List<Pair<String, Int>>> = _selectedIdsUpdate

    init {
        // Set selected Ids from params
        _selectedIdsUpdate.value = params.selectedIds
        loadList()
    }

    /**
     * Reports abandonment whenever the ViewModel is cleared, whether or not loading finished.
     */
    override fun onCleared() {
        monitor.trackScreenAbandon()
        super.onCleared()
    }

    fun loadList() {
        monitor.trackScreenLoadStart()

        _uiState.value = UiState.Loading

        // Only logs failures that escape the try block below, since the catch clause already takes
        // every Throwable thrown by the fetch and mapping.
        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in LabelsSelectorViewModel")
        }

        viewModelScope.launch(Dispatchers.Main + handler) {
            try {
                val labelsList = getLabelsUseCase.execute(params.fromCrmObjectTypeId, params.toCrmObjectTypeId).map {
                    // The category is turned into a string so the key has the same Pair<String,
                    // Int> shape as checkedIds and params.selectedIds.
                    val associationId = Pair(it.category.toString(), it.id)
                    SelectionUiItem(
                        id = associationId,
                        title = it.label,
                        isSelected = checkedIds.contains(associationId),
                    )

                }

                if (labelsList.isNotEmpty()) {
                    _uiState.value = UiState.Success(labelsList)
                } else {
                    _uiState.value = UiState.EmptyResult
                }

                monitor.trackScreenLoadComplete()
            } catch (e: Throwable) {
                monitor.logWarning(e, From.CRM, "Error loading associations in PrimarySelectorViewModel.")
                monitor.trackScreenLoadFail(e)
                _uiState.value = UiState.Error(e)
            }
        }
    }

    /**
     * Toggles membership. With checkedIds [("A", 3)], selecting ("A", 3) removes it and publishes
     * []. Selecting ("A", 4) instead adds it and publishes [("A", 3), ("A", 4)].
     */
    fun onSelected(item: SelectionUiItem<Pair<String, Int>>) {
        val id = item.id
        if (checkedIds.contains(id)) {
            checkedIds.remove(id)
        } else {
            checkedIds.add(id)
        }
        // Publish a copy so the state flow sees a new value on every change
        _selectedIdsUpdate.value = checkedIds.toList()
    }

    /**
     * Overrides any selected ids
     */
    fun setSelectedIds(ids: List<Pair<String, Int>>) {
        // Copies the given list so later toggles never change the caller's list; selectedIdsUpdate
        // is not updated here.
        checkedIds = ids.toMutableList()
    }
}
