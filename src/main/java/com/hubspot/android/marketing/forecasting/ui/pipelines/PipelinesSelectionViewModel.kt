/*
 * Backs a screen for choosing forecasting pipelines, split into a monthly list and a quarterly
 * list that the view observes through LiveData. Construction reports the start to the monitor and
 * begins collecting the pipelines flow, which fills both lists, the header and footer flags, and
 * the loading and error flags. Each checkbox click rewrites one list, clears any checks in the
 * other list, and recomputes whether save is enabled from the checked ids across both lists.
 * Saving sends those ids to the set use case on the main dispatcher and emits finish once it
 * succeeds.
 */
package com.hubspot.android.marketing.forecasting.ui.pipelines

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.marketing.forecasting.ForecastingMonitor
import com.hubspot.android.marketing.forecasting.domain.model.Cadence
import com.hubspot.android.marketing.forecasting.domain.model.PipelineWithCadence
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingPipelinesUseCase
import com.hubspot.android.marketing.forecasting.domain.usecase.SetForecastingPipelineUseCase
import com.hubspot.android.marketing.forecasting.ui.pipelines.adapter.PipelineSelectionItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PipelinesSelectionViewModel @Inject constructor(
    private val monitor: ForecastingMonitor,
    private val getForecastingPipelinesUseCase: GetForecastingPipelinesUseCase,
    private val setForecastingPipelineUseCase: SetForecastingPipelineUseCase,
) : ViewModel() {

    /**
     * Changes never edit items in place; each change assigns a new list, so observers always
     * receive a fresh value.
     */
    val monthlyPipelinesLD: MutableLiveData<List<PipelineSelectionItem>> = MutableLiveData()
    val quarterlyPipelinesLD: MutableLiveData<List<PipelineSelectionItem>> = MutableLiveData()
    /**
     * Stays null until the first click or save sets it.
     */
    val saveEnabledLD: MutableLiveData<Boolean> = MutableLiveData()

    val isLoadingLD: MutableLiveData<Boolean> = MutableLiveData()
    val isErrorLD: MutableLiveData<Boolean> = MutableLiveData()

    val showMonthlyHeaderLD: MutableLiveData<Boolean> = MutableLiveData()
    val showQuarterlyHeaderLD: MutableLiveData<Boolean> = MutableLiveData()
    val showFooterLD: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set only after the save call returns without throwing.
     */
    val finishLD: LiveEvent<Unit> = LiveEvent()

    init {
        monitor.onPipelineSelectionStart()
        fetchPipelines()
    }

    override fun onCleared() {
        monitor.onPipelineSelectionClear()
        super.onCleared()
    }

    fun onSaveClicked() {
        launchMain {
            try {
                // Turned off before the suspending call and turned back on only in the catch, so a
                // failed save lets the user try again.
                saveEnabledLD.value = false
                val selectedPipelineIds = getSelectedPipelineIds()
                // Failures here are caught below and reported to the monitor, so they never reach
                // the launchMain handler.
                setForecastingPipelineUseCase.execute(selectedPipelineIds)
                finishLD.value = Unit
            } catch (exception: Exception) {
                saveEnabledLD.value = true
                monitor.onPipelineSelectionError(exception)
            }
        }
    }

    /**
     * Because the other list is cleared, checks exist in only one cadence after any click.
     * Example: monthly A is checked, then quarterly B is clicked, so A is unchecked and the
     * selected ids become [B].
     */
    fun onMonthlyPipelineClicked(id: String, isChecked: Boolean) {
        updateItem(monthlyPipelinesLD, id, isChecked)
        deselectIfNecessary(quarterlyPipelinesLD)
        updateSaveButtonEnabled()
    }

    fun onQuarterlyPipelineClicked(id: String, isChecked: Boolean) {
        updateItem(quarterlyPipelinesLD, id, isChecked)
        deselectIfNecessary(monthlyPipelinesLD)
        updateSaveButtonEnabled()
    }

    private fun fetchPipelines() {
        // Set before the launch; both the catch and the collect branches clear it.
        isLoadingLD.value = true
        launchMain {
            getForecastingPipelinesUseCase.execute()
                .catch {
                    monitor.onPipelineSelectionError(it)
                    isErrorLD.value = true
                    isLoadingLD.value = false
                }
                .collect {
                    monitor.onPipelineSelectionLoaded()
                    isErrorLD.value = false
                    isLoadingLD.value = false
                    // Every emission rebuilds both lists from the pipelines' own selection flags,
                    // which discards any checks the user has made.
                    handlePipelines(it)
                }
        }
    }

    // Runs the block on the main dispatcher, logging any uncaught exception.
    private fun launchMain(block: suspend CoroutineScope.() -> Unit) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in PipelinesSelectionViewModel")
        }
        viewModelScope.launch(Dispatchers.Main + exceptionHandler, block = block)
    }

    @VisibleForTesting
    fun handlePipelines(pipelines: List<PipelineWithCadence>) {
        // Sorting before filtering keeps displayOrder within each cadence. A pipeline whose
        // cadence is neither MONTH nor QUARTER appears in neither list.
        monthlyPipelinesLD.value = pipelines.sortedBy {
            it.displayOrder
        }.filter {
            isMonthly(it)
        }.map {
            convertToListItem(it)
        }
        quarterlyPipelinesLD.value = pipelines.sortedBy {
            it.displayOrder
        }.filter {
            isQuarterly(it)
        }.map {
            convertToListItem(it)
        }
        // Each header shows only when its list has items.
        showMonthlyHeaderLD.value = monthlyPipelinesLD.value?.isNotEmpty()
        showQuarterlyHeaderLD.value = quarterlyPipelinesLD.value?.isNotEmpty()
        // The footer shows only when both lists are non-empty. Elvis binds tighter than &&, so a
        // null list counts as empty.
        showFooterLD.value =
            monthlyPipelinesLD.value?.isNotEmpty() ?: false && quarterlyPipelinesLD.value?.isNotEmpty() ?: false
    }

    private fun updateSaveButtonEnabled() {
        saveEnabledLD.value = getSelectedPipelineIds().isNotEmpty()
    }

    private fun isMonthly(pipeline: PipelineWithCadence): Boolean {
        return pipeline.cadence == Cadence.MONTH
    }

    private fun isQuarterly(pipeline: PipelineWithCadence): Boolean {
        return pipeline.cadence == Cadence.QUARTER
    }

    /**
     * Items whose id doesn't match are kept as they are. An unknown id still reassigns an equal
     * list, and a null list stays null.
     */
    private fun updateItem(itemsLD: MutableLiveData<List<PipelineSelectionItem>>, id: String, isChecked: Boolean) {
        val updatedList = itemsLD.value?.map {
            if (it.id == id) {
                it.copy(isChecked = isChecked)
            } else {
                it
            }
        }
        itemsLD.value = updatedList
    }

    // Selecting a pipeline of one cadence clears any selection of the other cadence.
    private fun deselectIfNecessary(itemsLD: MutableLiveData<List<PipelineSelectionItem>>) {
        if (itemsLD.value.hasSelectedItems()) {
            val updatedList = itemsLD.value?.map {
                it.copy(isChecked = false)
            }
            itemsLD.value = updatedList
        }
    }

    /**
     * A null list counts as having nothing selected.
     */
    private fun List<PipelineSelectionItem>?.hasSelectedItems(): Boolean {
        return this?.any {
            it.isChecked
        } ?: false
    }

    @VisibleForTesting
    fun getSelectedPipelineIds(): List<String> {
        // Monthly ids come first, then quarterly ones. Initial data may have checks in both lists,
        // but after any click only one part can be non-empty.
        val monthlyIds = monthlyPipelinesLD.value?.filter {
            it.isChecked
        }?.map {
            it.id
        }
        val quarterlyIds = quarterlyPipelinesLD.value?.filter {
            it.isChecked
        }?.map {
            it.id
        }
        return monthlyIds.orEmpty() + quarterlyIds.orEmpty()
    }

    /**
     * The starting checked state comes from the pipeline's isSelected value.
     */
    private fun convertToListItem(pipeline: PipelineWithCadence): PipelineSelectionItem {
        return PipelineSelectionItem(
            id = pipeline.id,
            label = pipeline.label,
            isChecked = pipeline.isSelected,
        )
    }
}
