/*
 * Loads the available call outcomes, turns them into selection options with the preselected one
 * marked, and records the chosen outcome when the user taps one. Loading runs in a main-thread
 * coroutine started from init. Monitor calls bracket that load as start, then complete or fail,
 * plus abandon when the view model is cleared. The dispositions list links loading and selection:
 * each option's id is its index in that list.
 */
package com.hubspot.android.crm.calloutcome.picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hubspot.android.common.selection.SelectionViewModel
import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.calloutcome.CallOutcomeInteractor
import com.hubspot.android.crm.calloutcome.CallOutcomeMonitor
import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.string.ViewString

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallOutcomePickerViewModel @Inject constructor(
  private val interactor: CallOutcomeInteractor,
  private val monitor: CallOutcomeMonitor,
  selectedOutcome: Disposition?
) : SelectionViewModel() {

  private var dispositions = listOf<Disposition>()

  private val callOutcomeSelected = MutableLiveData<Disposition>()

  init {
    monitor.trackPickerScreenLoadStart()
    if (selectedOutcome != null) {
      // This is set before loading starts, so the options built below can be compared against it.
      callOutcomeSelected.value = selectedOutcome
    }

    viewModelScope.launch(
      context = Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
        Logger.logException(
          exception,
          From.INFRASTRUCTURE,
          "Error in CallOutcomePickerViewModel"
        )
      }
    ) {
      try {
        dispositions = interactor.getCallOutcomes()
        // Options are compared with == against the current selection, so the preselected outcome
        // is checked only if an equal Disposition comes back. Ids 0, 1, 2 map to list positions 0,
        // 1, 2.
        items.value = dispositions.mapIndexed { i, disposition ->
          SelectionItem.Option(
            id = i.toLong(),
            title = ViewString.RawString(disposition.label),
            isSelected = callOutcomeSelected.value == disposition
          )
        }
        monitor.trackPickerScreenLoadComplete()
      } catch (e: Exception) {
        isLoading.value = false
        monitor.trackPickerScreenLoadFail(e)
        monitor.logException(
          e,
          From.CRM,
          "Error loading call outcomes in CallOutcomePickerViewModel"
        )
      }
    }
  }

  fun observeCallOutcomeSelected(): LiveData<Disposition> = callOutcomeSelected

  override fun onQueryChanged(query: String) = Unit

  override fun onCleared() {
    super.onCleared()
    // This runs every time the view model is cleared, even after a successful load or selection.
    monitor.trackPickerScreenLoadAbandon()
  }

  override fun onBackPressed() = Unit

  override fun onOptionSelected(id: Long) {
    // The id was assigned as the list index, so converting it back to Int picks the tapped
    // outcome. Setting finish afterwards lets the fragment's result observer run first.
    callOutcomeSelected.value = dispositions[id.toInt()]
    finish.value = Unit
  }
}
