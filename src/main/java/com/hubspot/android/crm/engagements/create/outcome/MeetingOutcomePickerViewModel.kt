/*
 * Loads meeting outcomes from the interactor, exposes them as selection rows and records the
 * user's pick in outcomeSelected. Each row id is that outcome's index in outcomes, so a selected
 * id maps straight back to its outcome. The monitor is told of the load start at construction,
 * then of completion or failure, and of an abandon whenever the view model is cleared.
 */
package com.hubspot.android.crm.engagements.create.outcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hubspot.android.common.selection.SelectionViewModel
import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.engagements.EngagementsInteractor
import com.hubspot.android.crm.engagements.EngagementsMonitor
import com.hubspot.android.crm.models.engagement.meeting.MeetingOutcome
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.string.ViewString

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeetingOutcomePickerViewModel @Inject constructor(
    private val interactor: EngagementsInteractor,
    private val monitor: EngagementsMonitor,
    selectedOutcome: MeetingOutcome?
) : SelectionViewModel() {

    val outcomeSelected = MutableLiveData<MeetingOutcome>()
    var outcomes: List<MeetingOutcome> = emptyList()

    init {
        monitor.trackMeetingOutcomeScreenLoadStart()

        // A null preselection leaves outcomeSelected without a value, so no row is marked and
        // observers receive nothing until a pick.
        if (selectedOutcome != null)
            outcomeSelected.value = selectedOutcome

        // Uncaught coroutine errors are only logged
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in MeetingOutcomePickerViewModel")
        }

        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            try {
                outcomes = interactor.getMeetingOutcomes()
                // Rows are matched to the preselection by name, not by object identity. For
                // example, the outcome at index 2 becomes the row with id 2.
                items.value = outcomes.mapIndexed { idx: Int, option: MeetingOutcome ->
                    SelectionItem.Option(
                        id = idx.toLong(),
                        title = ViewString.RawString(option.label),
                        isSelected = option.name == outcomeSelected.value?.name
                    )
                }
                monitor.trackMeetingOutcomeScreenLoadComplete()
            } catch (ex: Throwable) {
                // Load failures are caught here, so they never reach the exception handler above.
                isLoading.value = false
                monitor.trackMeetingOutcomeScreenLoadFail(ex)
                monitor.logException(ex, From.CRM, "Error loading meeting outcomes  inMeetingOutcomePickerViewModel")
            }
        }
    }

    override fun onOptionSelected(id: Long) {
        // This relies on ids being indexes into outcomes. An id outside that range throws.
        outcomeSelected.value = outcomes[id.toInt()]
        finish.value = Unit
    }

    override fun onQueryChanged(query: String) {}
    override fun onBackPressed() {}

    override fun onCleared() {
        super.onCleared()
        monitor.trackMeetingOutcomeScreenLoadAbandon()
    }
}
