/*
 * Backs a searchable pipeline picker: on creation and on each query change it loads the object
 * type's pipelines, filters them by label, sorts them and publishes them as selection options
 * whose ids are list positions. The sorted list is kept so that a later selection can map an
 * option id back to a pipeline. On selection, the bundle flag decides between saving the pipeline
 * through the interactor and then signalling finish, or emitting the pipeline id through
 * resultEvent.
 */
package com.hubspot.crm.picker.pipeline

import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.common.selection.SelectionViewModel
import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.models.CrmObjectAccessLevel
import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.picker.CrmObjectPickerInteractor
import com.hubspot.crm.picker.CrmObjectPickerMonitor
import com.hubspot.util.string.ViewString
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PipelinePickerViewModel @Inject constructor(
        private val bundle: PipelinePickerFragment.PipelinePickerBundle,
        private val interactor: CrmObjectPickerInteractor,
        private val monitor: CrmObjectPickerMonitor) : SelectionViewModel() {

    /**
     * The last list shown. Option ids are indexes into it, so it must stay in step with
     * items.value. It is null until the first load succeeds.
     */
    private var pipelines: List<Pipeline>? = null

    val resultEvent = LiveEvent<String>()

    /**
     * A new load cancels this one, so results for an older query cannot overwrite newer ones.
     */
    private var loadJob: Job? = null


    init {
        loadPipelines()
    }

    override fun onBackPressed() {
        // NO OP
    }

    override fun onQueryChanged(query: String) {
        loadPipelines(query)
    }

    private fun loadPipelines(query: String = "") {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in PipelinePickerViewModel")
        }) {
            try {
                val currentPipeline = interactor.getCurrentPipeline(bundle.crmObjectTypeId)
                // Visible pipelines first, then by display order
                val newPipelines = interactor.getPipelines(bundle.crmObjectTypeId)
                        .filter {
                            // Case-insensitive substring match, so the query "sal" keeps "Sales".
                            // The default empty query keeps every pipeline.
                            it.label.contains(query, true)
                        }
                        .sortedWith(compareByDescending<Pipeline> { it.accessLevel != CrmObjectAccessLevel.HIDDEN }.thenBy { it.displayOrder })

                // The descending sort on the non-hidden flag puts visible pipelines first. A
                // hidden pipeline with displayOrder 0 therefore lands after a visible one with
                // displayOrder 5.
                pipelines = newPipelines
                // The current pipeline is matched by label, not by id. Hidden pipelines are still
                // listed, but as disabled options.
                items.value = newPipelines.mapIndexed { index, pipeline ->
                    SelectionItem.Option(
                            id = index.toLong(),
                            title = ViewString.RawString(pipeline.label),
                            isSelected = pipeline.label == currentPipeline?.label,
                            isEnabled = pipeline.accessLevel != CrmObjectAccessLevel.HIDDEN
                    )
                }

            } catch (e: CancellationException) {
                // Rethrown so that cancellation by a newer query is not logged as a failure.
                throw e
            } catch (e: Exception) {
                monitor.logException(e, From.CRM, "Error loading pipelines in PipelinePickerViewModel")
            }
        }
    }

    override fun onOptionSelected(id: Long) {
        if (bundle.shouldPersistSelection) {
            viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                Logger.logException(exception, From.INFRASTRUCTURE, "Error in PipelinePickerViewModel")
            }) {
                try {
                    // If nothing has loaded yet, this returns early, but the finally block still
                    // signals finish.
                    val pipeline = pipelines?.get(id.toInt()) ?: return@launch
                    interactor.setPipeline(bundle.crmObjectTypeId, pipeline)
                } catch (e: Exception) {
                    monitor.logException(e, From.CRM, "Error setting pipelines in PipelinePickerViewModel")
                } finally {
                    // Set once the save has finished.
                    finish.value = Unit
                }
            }
        } else {
            // Emits an empty string when no pipelines have been loaded.
            resultEvent.value = pipelines?.get(id.toInt())?.id ?: ""
        }
    }
}
