/*
 * Maps the bundle's selection config into the inherited items list when the view model is created
 * and again on each query change, and emits the chosen item through finishWithResult. Each rebuild
 * cancels the previous job first, so only the latest query's mapping can write to items.
 */
package com.hubspot.android.common.selection.simple

import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.common.selection.SelectionViewModel
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.common.selection.integration.model.SelectionConfig
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SimpleSelectionViewModel @Inject constructor(
    private val bundle: SimpleSelectionFragment.SimpleSelectionBundle,
    val mapper: SimpleSelectionItemMapper
) : SelectionViewModel() {

    val finishWithResult = LiveEvent<SelectableItem>()

    /**
     * Set by the first call from init, then replaced on each query change.
     */
    private var updateJob: Job? = null

    init {
        updateList(bundle.config)
    }

    override fun onBackPressed() {}

    override fun onOptionSelected(id: Long) {
        // Ids are compared as Long, and if no item matches, nothing is emitted.
        bundle.config.list.firstOrNull { it.id.toLong() == id }?.let {
            finishWithResult.value = it
        }
    }

    override fun onQueryChanged(query: String) {
        updateList(bundle.config, query)
    }

    private fun updateList(config : SelectionConfig, query: String? = null) {
        // Logs anything that escapes the coroutine body below
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in SimpleSelectionViewModel")
        }
        // Cancelling first stops a slower earlier mapping from overwriting the result of a newer
        // query.
        updateJob?.cancel()
        updateJob = viewModelScope.launch(Dispatchers.Main + errorHandler) {
            try {
                items.value = mapper.convertList(config, query)
            } catch (e: CancellationException) {
                // Rethrown so that a cancellation caused by a newer query is not logged as a
                // mapping error.
                throw e
            } catch (e: Exception) {
                Logger.logException(e, From.COMMON, "Error mapping selection items")
            }
        }
    }
}
